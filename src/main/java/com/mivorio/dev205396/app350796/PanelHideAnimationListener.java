package com.mivorio.dev205396.app350796;

import android.view.View;
import android.view.animation.Animation;

/**
 * Holds a strong reference to the panel until the listener itself is released.
 */
final class PanelHideAnimationListener implements Animation.AnimationListener {
	PanelHideAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Hide the panel once the hide animation ends.
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		/* this intentionally left blank */
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		/* this intentionally left blank */
	}

	final SlidingPanel panel;
}
