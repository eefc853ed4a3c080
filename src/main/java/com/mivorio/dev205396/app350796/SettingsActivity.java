/*
 * Loads the settings screen from its XML and ties the enable_analytics checkbox, the key AppHelper
 * also writes, to an opt-out change listener and to an analytics callback built from the default
 * preferences and that checkbox.
 */
package com.mivorio.dev205396.app350796;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * The analytics opt-out setting.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        CheckBoxPreference checkBox = (CheckBoxPreference) findPreference("enable_analytics");
        checkBox.setOnPreferenceChangeListener(new AnalyticsOptOutListener());
        AnalyticsManager.getInstance().setCallback(
                new PrefsOptOutCallback(PreferenceManager.getDefaultSharedPreferences(this), checkBox));
    }
}
