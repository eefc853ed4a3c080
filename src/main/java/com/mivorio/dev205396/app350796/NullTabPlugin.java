/*
 * Tab plugin that contributes nothing. Host preparation is refused, no view is inflated, the label
 * resource is 0, clicks are disabled, and onClick reports every click as unhandled, so a host can
 * fill a tab slot with it.
 */
package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Plugin stub that does nothing.
 * 
 */
public final class NullTabPlugin extends Plugin {
	@Override
	public final boolean prepareHost(final Activity host, final ViewGroup root,
			final PluginHost pluginHost) {
		return false;
	}

	@Override
	public final View inflateView(final LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final int getTabLabel() {
		return 0;
	}

	@Override
	protected final boolean isClickable() {
		return false;
	}

	@Override
	protected final boolean onClick(final View view) {
		return false;
	}

}
