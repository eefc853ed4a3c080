/*
 * Preference listener that treats an unchecked value as opt-out, logging the change and, when
 * disabling, making the analytics library call. It returns true so the new value is accepted. A
 * non-Boolean value throws ClassCastException.
 */
package com.mivorio.dev205396.app350796;

import android.preference.Preference;

final class AnalyticsOptOutIntListener implements Preference.OnPreferenceChangeListener {
    AnalyticsOptOutIntListener() {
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
        if (!optOut) {
            AppHelper.logInfo("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
