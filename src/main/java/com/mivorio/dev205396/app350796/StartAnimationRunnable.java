/*
 * Runnable, posted with a delay, that starts an animation on a view it holds only weakly, so the
 * pending post does not keep the view alive. A collected view or a null animation is skipped.
 */
package com.mivorio.dev205396.app350796;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationRunnable implements Runnable {
    private final Animation animation;
    private final WeakReference viewRef;

    public StartAnimationRunnable(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View) this.viewRef.get();
        // A gone view is not animated.
        if (!(view == null || animation == null || view.getVisibility() == View.GONE)) {
            view.startAnimation(animation);
        }
    }
}
