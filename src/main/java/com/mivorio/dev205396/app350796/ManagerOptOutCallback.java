/*
 * Passes the inverse of the received flag, with the manager's stored context, to
 * AppHelper.setAnalyticsEnabled.
 */
package com.mivorio.dev205396.app350796;

final class ManagerOptOutCallback implements com.google.analytics.tracking.android.as {
    final AnalyticsManager manager;

    ManagerOptOutCallback(AnalyticsManager analyticsManager) {
        manager = analyticsManager;
    }

    @Override
    public final void a(boolean optedOut) {
        AppHelper.setAnalyticsEnabled(manager.appContext, !optedOut);
    }
}
