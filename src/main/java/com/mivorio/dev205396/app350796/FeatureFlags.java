/*
 * Exposes two public static int statuses that start at zero, and a feature check that always
 * returns false.
 */
package com.mivorio.dev205396.app350796;

/**
 * Checks for feature flags
 * 
 */
public final class FeatureFlags {

	public static int statusA = 0;
	public static int statusB = 0;

	public static boolean isEnabled() {
		return false;
	}

}
