package com.mivorio.dev205396.app350796;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later without keeping the view alive; a collected view is skipped.
 */
final class StartAnimationRunnable implements Runnable {
    private final Animation animation;
    private final WeakReference viewRef;

    public StartAnimationRunnable(View view, Animation animation2) {
        this.viewRef = new WeakReference(view);
        this.animation = animation2;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation animation2 = this.animation;
        // Value 8 is View.GONE, so a gone view is not animated.
        if (!(view == null || animation2 == null || view.getVisibility() == 8)) {
            view.startAnimation(animation2);
        }
    }
}
