/*
 * Mirrors an opt-out flag into settings: a false flag stores enable_analytics as true and a true
 * flag stores false, written synchronously with commit. The given checkbox is then set to match.
 */
package com.mivorio.dev205396.app350796;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class PrefsOptOutCallback implements com.google.analytics.tracking.android.as {
    final SharedPreferences preferences;

    final CheckBoxPreference checkBox;

    PrefsOptOutCallback(SharedPreferences preferences, CheckBoxPreference checkBoxPreference) {
        this.preferences = preferences;
        checkBox = checkBoxPreference;
    }

    @Override
    public final void a(boolean disabled) {
        boolean enabled = false;
        if (!disabled) {
            enabled = true;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("enable_analytics", enabled);
        editor.commit();
        checkBox.setChecked(enabled);
    }
}
