package in.cynono.util;

/**
 * Server address, service paths and page links. BASE_URL is read from the system property
 * cynono.base_url, so a run can point the app at another server; it defaults to the real one.
 */
public class AppConstants {

    public static final String BASE_URL = System.getProperty("cynono.base_url", "http://expo-portal.example/webservices/");
    /** The key the server issues to the app, sent as "ak" with every call; the stand-in takes any. */
    public static final String PRIVATEKEY = "";

    public static final String LOGIN_SERVICE = "login.php";
    public static final String REGISTRATION_SERVICE = "registration.php";
    public static final String VIEW_PROFILE = "view_profile.php";
    public static final String UPDATE_PROFILE = "update_profile.php";
    public static final String EXHIBITOR_PROFILE = "exhibitor_profile.php";
    public static final String EXHIBITOR_PASSWORD_CHANGE = "exhibitor_password_change.php";
    public static final String VISITOR_PASSWORD_CHANGE = "visitor_password_change.php";
    public static final String SEARCH = "search.php";
    public static final String EXHIBITOR_LIST = "exhibitor_list.php";
    public static final String BSM_REQUEST_VISITOR = "bsm_request.php";
    public static final String FETCH_BSM_ENTRIES = "bsm_visitor_list.php";
    public static final String BSM_REQUEST_EXHIBITOR = "bsm_exhibitor_list.php";
    public static final String SHOW_EXBITOR_DETAILS = "exhibitor_details.php";
    public static final String SHOW_VISITOR_DETAILS = "visitor_details.php";
    public static final String SHOW_VERSION = "version.php";

    public static final String LINK_HOTEL_BOOKING = "http://expo-portal.example/hotel_booking.php";
    public static final String LINK_EXHIBITOR_PROTAL = "http://expo-portal.example/exhibitor/";
    public static final String LINK_ADVERTISMENT = "http://expo-portal.example/advertisement.php";
    public static final String LINK_ADVERTISMENT_BOTTOM = "http://expo-portal.example/advertisement_bottom.php";
}
