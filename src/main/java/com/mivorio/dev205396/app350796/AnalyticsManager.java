/*
 * Shared analytics front end, reached through getInstance, around tracker objects from the Google
 * Analytics library. init builds the tracker and registers an opt-out callback and a crash
 * handler. After that, the tracking methods send screens, events and pings only while the tracker
 * exists and the static initialized flag is set, and, for screens and pings, only while optedOut
 * is clear.
 */
package com.mivorio.dev205396.app350796;

import android.content.Context;

public final class AnalyticsManager {
    private static boolean initialized;

    private static boolean optedOut;

    Context appContext = null;

    private com.google.analytics.tracking.android.bn tracker;

    private com.google.analytics.tracking.android.ap trackerManager;

    static {
        // Both gates start closed: optedOut set to true blocks screens and pings, and initialized
        // set to false keeps init from building the tracker.
        optedOut = true;
        initialized = false;
    }

    private AnalyticsManager() {

    }

    AnalyticsManager(byte unused) {
        this();
    }

    public static AnalyticsManager getInstance() {
        return AnalyticsManagerHolder.INSTANCE;
    }

    public static boolean isOptedOut() {
        return optedOut;
    }


    public final void init(Context context) {
        // firstInit is judged before appContext is assigned, so the callback and crash handler are
        // installed only on a call that arrives while appContext is still null and that finds a
        // tracker.
        boolean firstInit = false;
        if (this.appContext == null) {
            firstInit = true;
        }
        if (context != null && initialized) {
            this.appContext = context.getApplicationContext();

            this.trackerManager = com.google.analytics.tracking.android.ap.a(context);
            this.tracker = this.trackerManager.a("UA-XXXXXXXX-X");

            tracker.a(true);
            tracker.b("4.1.1");
        }
        if (firstInit && tracker != null) {
            ManagerOptOutCallback callback = new ManagerOptOutCallback(this);
            setCallback(callback);
            com.google.analytics.tracking.android.v.a().a(300);
            // The new default handler also receives the previous default handler, along with the
            // tracker and the application context.
            Thread.UncaughtExceptionHandler handler = new com.google.analytics.tracking.android.s(tracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), this.appContext);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    public final void setCallback(com.google.analytics.tracking.android.as callback) {
        if (trackerManager != null) {
            this.trackerManager.a(callback);
        }
    }
    public final void trackScreen(String title) {
        if (!optedOut) {
            sendScreen(title);
        }
    }

    public final void trackEvent(String cat, String action, String label, Long value) {
        if (tracker != null && initialized) {
            if (label == null) {
                label = "com.mivorio.dev205396.app350796";
            }
            tracker.a(cat, action, label, value);
        }
    }

    /**
     * Only forwards to the tracker manager; the static optedOut flag read by isOptedOut is left as
     * it is.
     */
    public final void setOptOut(boolean optOut) {
        if (trackerManager != null) {
            trackerManager.b(optOut);
        }
    }

    public final void sendScreen(String title) {
        if (tracker != null && initialized && !optedOut) {
            tracker.c(title);
        }
    }

    public final void sendPing() {
        if (!optedOut) {
            trackEvent("", "", "", Long.valueOf(0));
        }
    }
}
