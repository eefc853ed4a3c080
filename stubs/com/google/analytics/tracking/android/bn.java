/*
 * Stand-in for the Google Analytics library's tracker, which no registry serves; written from
 * this app's callers under the shrunk name they use. It keeps its settings and queues event and
 * screen hits on the dispatcher, none while opted out.
 */
package com.google.analytics.tracking.android;

public final class bn {
    private final ap manager;

    private final String trackingId;

    private boolean anonymizeIp;

    private String appVersion;

    bn(ap manager, String trackingId) {
        this.manager = manager;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    /** An event hit. */
    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    /** A screen hit. */
    public void c(String screen) {
        send("screen " + screen);
    }

    void send(String hit) {
        if (!manager.optOut) {
            v.a().queue(trackingId + " v" + appVersion + (anonymizeIp ? " aip " : " ") + hit);
        }
    }
}
