package in.cynono.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's id and type ("vis" or "exb"), kept in the app's shared preferences.
 */
public class CynonoSharedValued {

    private static final String PREFERENCES = "cynono_user";
    private static final String USER_ID = "user_id";
    private static final String USER_TYPE = "user_type";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setUserInfo_SharedPreference(Context context, String userId, String userType) {
        preferences(context).edit().putString(USER_ID, userId).putString(USER_TYPE, userType).apply();
    }

    public static String getUSerID_SharedPreference(Context context) {
        return preferences(context).getString(USER_ID, "");
    }

    /** Empty, never null, when nobody is logged in. */
    public static String getUserType_SharedPreference(Context context) {
        return preferences(context).getString(USER_TYPE, "");
    }

    public static void cleanUserInfo(Context context) {
        preferences(context).edit().clear().apply();
    }
}
