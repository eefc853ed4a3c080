package com.mivorio.dev205396.app350796;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Set view to gone once animation finishes.
 * 
 */
final class VisibilityAnimationListener implements Animation.AnimationListener {

	/**
	 * A weak reference, so a view that was already collected is simply skipped when the animation
	 * ends.
	 */
	public VisibilityAnimationListener(View view) {
		viewRef = new WeakReference<View>(view);
		// GONE also frees the view's layout space, unlike INVISIBLE.
		hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = viewRef.get();
		if (view != null) {
			view.setVisibility(hiddenVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		/* this space intentionally left blank */}

	@Override
	public final void onAnimationStart(Animation animation) {
		/* this space intentionally left blank */}

	final WeakReference<View> viewRef;
	final int hiddenVisibility;
}
