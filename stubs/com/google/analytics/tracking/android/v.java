/*
 * Stand-in for the Google Analytics library's dispatcher, which no registry serves; written from
 * this app's callers under the shrunk name they use. With no server to send to, dispatching logs
 * the queued hits.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class v {
    private static v instance;

    private final List<String> hits = new ArrayList<String>();

    private int dispatchPeriod;

    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    /** The dispatch period in seconds. */
    public void a(int seconds) {
        dispatchPeriod = seconds;
    }

    synchronized void queue(String hit) {
        hits.add(hit);
    }

    public synchronized void c() {
        for (String hit : hits) {
            Log.i("GAV", "dispatch (every " + dispatchPeriod + " s): " + hit);
        }
        hits.clear();
    }
}
