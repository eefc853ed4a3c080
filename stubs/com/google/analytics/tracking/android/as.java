/*
 * Stand-in for the Google Analytics library's opt-out callback, which no registry serves;
 * written from this app's callers under the shrunk name they use.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
