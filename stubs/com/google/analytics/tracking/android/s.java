/*
 * Stand-in for the Google Analytics library's exception reporter, which no registry serves;
 * written from this app's callers under the shrunk name they use. It reports an uncaught
 * exception as a hit, dispatches it, then passes the exception on to the handler it wraps.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;

    private final v dispatcher;

    private final Thread.UncaughtExceptionHandler next;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler next, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("exception " + thread.getName() + ": " + throwable);
        dispatcher.c();
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
