/*
 * Stand-in for the Google Analytics library's entry point, which no registry serves; written from
 * this app's callers under the shrunk name they use. It keeps one tracker per tracking id and the
 * app-wide opt-out flag.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ap {
    private static ap instance;

    private final Map<String, bn> trackers = new HashMap<String, bn>();

    boolean optOut;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** Hands the current opt-out flag to the callback. */
    public void a(as callback) {
        callback.a(optOut);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }
}
