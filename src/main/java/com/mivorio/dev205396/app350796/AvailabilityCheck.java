package com.mivorio.dev205396.app350796;

/**
 * Tells whether something is currently available.
 * 
 */
public interface AvailabilityCheck {
	/**
	 * Implementations answer whether the feature can be used at this moment.
	 */
	boolean isAvailable();
}
