package in.cynono;

/** Utility class which provides access to the Manifest's statically defined constants
 *
 *  away from "magic strings" used from xml definitions.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class Manifest {

    /** Utility class which provides access to the Manifest's static permission constants. */
    public static final class permission {
        /** Allow Cloud to Device Messaging */
        public static final java.lang.String C2D_MESSAGE = "in.cynono.permission.C2D_MESSAGE";

    }
}
