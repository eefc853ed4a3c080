/*
 * Base for ad networks that show an ad by inflating a layout into a container. Subclasses supply
 * readiness, the layout id and the view binding; inflateView combines them. show adds the result
 * to a ViewGroup and, for UP or DOWN placement with animation enabled, schedules the ad to slide
 * off screen after a delay. The lifecycle hooks do nothing by default.
 */
package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BaseAdNetwork {
    /**
     * Set by AdManager.showNextFallback, to the manager and to true, when this network is chosen
     * as a banner fallback.
     */
    AdFallbackHandler manager = null;
    boolean active = false;

    public View inflateView(LayoutInflater layoutInflater) {
        View myView = null;
        int id = getLayoutId();
        // A network that is not ready yields null without inflating. bindView's boolean result is
        // ignored, so the inflated view is returned even when binding reports false.
        if (isReady() && layoutInflater != null) {
            myView = layoutInflater.inflate(id, null);
            if (myView != null) {
                bindView(myView);
            }
        }
        return myView;
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    protected abstract boolean isReady();

    /**
     * Returns true once the ad view is added, whether or not an animation is scheduled; a null
     * activity, container or inflated view returns false. A null position throws
     * NullPointerException at the switch.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, AdSlideDirection position) {
        boolean result = false;
        if (activity != null) {
            if (viewGroup != null) {

                View adView = inflateView(activity.getLayoutInflater());

                if (adView != null) {
                    viewGroup.addView(adView);

                    Handler h;
                    TranslateAnimation translate;

                    // slide the ad out of view after a delay
                    switch (position) {
                        case DOWN:
                            if (AdAnimationSupport.isEnabled(activity)) {
                                h = new Handler();
                                // The view moves down by its own full height (Y 0 to 1).
                                translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                                translate.setDuration(500L);
                                translate.setInterpolator(new AccelerateInterpolator(1.0f));
                                translate.setAnimationListener(new VisibilityAnimationListener(adView));
                                // After 20000 ms the runnable starts the 500 ms slide on the
                                // thread that called show, since the Handler binds to that
                                // thread's looper; the ad view is also handed to
                                // VisibilityAnimationListener.
                                h.postDelayed(new StartAnimationRunnable(adView, translate), 20000);
                            }
                            break;
                        case UP:
                            if (AdAnimationSupport.isEnabled(activity)) {
                                h = new Handler();
                                // UP mirrors DOWN with a Y end of -1, moving the view up by its
                                // full height.
                                translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
                                translate.setDuration(500L);
                                translate.setInterpolator(new AccelerateInterpolator(1.0f));
                                translate.setAnimationListener(new VisibilityAnimationListener(adView));
                                h.postDelayed(new StartAnimationRunnable(adView, translate), 20000);
                            }
                            break;
                        default:
                            break;
                    }
                    result = true;
                }
            }
        }
        return result;
    }


    protected abstract boolean bindView(View view);

    protected abstract int getLayoutId();
}
