/*
 * Checks analytics opt-out handling under Robolectric: both preference listeners log the choice
 * and accept it, the manager callback writes the enable_analytics preference, and an initialised
 * manager reports being opted out and logs nothing under the GAV tag.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.v;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the messages Robolectric captured for one log tag, in logging order.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void optOutListenersLogTheChoiceAndAcceptIt() {
        Preference preference = new Preference(context);
        Preference.OnPreferenceChangeListener[] listeners = {new AnalyticsOptOutListener(), new AnalyticsOptOutIntListener()};
        for (Preference.OnPreferenceChangeListener listener : listeners) {
            // The log is cleared per listener so each must produce exactly its own two lines.
            ShadowLog.clear();
            // Returning true lets the preference take the new value.
            assertTrue(listener.onPreferenceChange(preference, Boolean.FALSE));
            assertTrue(listener.onPreferenceChange(preference, Boolean.TRUE));
            List<String> expected = new ArrayList<String>();
            expected.add("Disabled in Prefs");
            expected.add("Enabled in Prefs");
            assertEquals(expected, messages("Analytics"));
        }
    }

    @Test
    public void managerCallbackStoresTheInverse() {
        AnalyticsManager manager = AnalyticsManager.getInstance();
        // init is not called here, so the context is set directly on the shared instance.
        manager.appContext = context;
        ManagerOptOutCallback callback = new ManagerOptOutCallback(manager);
        callback.a(true);
        // Each check reads with the opposite of the expected value as default, so a missing key
        // fails the assertion.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_analytics", true));
        callback.a(false);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_analytics", false));
    }

    @Test
    public void managerSendsNothingWhileOptedOut() {
        AnalyticsManager manager = AnalyticsManager.getInstance();
        manager.init(context);
        // A freshly initialised manager in this environment is expected to be opted out, and every
        // send and dispatch call below must then leave no GAV log line.
        assertTrue(AnalyticsManager.isOptedOut());
        manager.trackScreen("main");
        manager.sendScreen("main");
        manager.sendPing();
        manager.trackEvent("share", "click", null, 1L);
        v.a().c();
        assertTrue(messages("GAV").isEmpty());
    }
}
