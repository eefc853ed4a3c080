package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

final class AppHelper {
    static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Stores the flag under the key that the settings checkbox uses.
     */
    static void setAnalyticsEnabled(Context context, boolean enabled) {
        // commit writes to disk before it returns, unlike apply.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("enable_analytics", enabled).commit();
    }
}
