/*
 * Forwards an availability query to the provider's current availabilityCheck, which is read on
 * each call, and answers false while none is set.
 */
package com.mivorio.dev205396.app350796;

final class ShareVisibilityListener implements AvailabilityCheck {
	final ShareActionProvider provider;

	private ShareVisibilityListener(ShareActionProvider shareProvider) {
		super();
		provider = shareProvider;
	}

	ShareVisibilityListener(ShareActionProvider shareProvider, byte nothing) {
		this(shareProvider);
	}

	@Override
	public final boolean isAvailable() {
		return provider.availabilityCheck == null ? false : provider.availabilityCheck.isAvailable();
	}
}
