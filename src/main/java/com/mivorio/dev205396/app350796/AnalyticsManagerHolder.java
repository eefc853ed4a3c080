/*
 * Class initialization creates the one instance that AnalyticsManager.getInstance returns.
 */
package com.mivorio.dev205396.app350796;

/**
 * Allocates the Singleton
 */
final class AnalyticsManagerHolder {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager((byte) 0);
}
