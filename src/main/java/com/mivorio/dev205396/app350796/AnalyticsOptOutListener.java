/*
 * Same handling as AnalyticsOptOutIntListener, plus the result goes to AnalyticsManager.setOptOut;
 * when disabling, the library call runs before setOptOut. Returning true lets the preference keep
 * the new value, and a non-Boolean value throws ClassCastException.
 */
package com.mivorio.dev205396.app350796;

import android.preference.Preference;

final class AnalyticsOptOutListener implements Preference.OnPreferenceChangeListener {
    AnalyticsOptOutListener() {
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean optOut;


        if (!((Boolean) newValue).booleanValue()) {
            optOut = true;
        }
        else {
            optOut = false;

        }

        if (optOut) {
            AppHelper.logInfo("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        AnalyticsManager.getInstance().setOptOut(optOut);
        if (!optOut) {
            AppHelper.logInfo("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
