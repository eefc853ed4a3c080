/*
 * Hides and shows itself with a 300 ms vertical slide on each toggle, keeping a shown flag that
 * picks the direction and is written to and read back from the saved state.
 */
package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view to hide and back in to show; the state survives recreation.
 */
public class SlidingPanel extends LinearLayout {
    private boolean shown = true;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void toggle() {
        if (shown) {
            hide();
        } else {
            show();
        }
    }

    private void hide() {
        // The flag flips before the slide starts, so a toggle during the animation already slides
        // it back in; this method leaves visibility as it is.
        shown = false;
        // The panel moves down by its own height.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        slide.setDuration(300L);
        slide.setAnimationListener(new PanelHideAnimationListener(this));
        startAnimation(slide);
    }

    private void show() {
        shown = true;
        // A hidden panel is made visible first, or the slide-in would not be drawn; it then moves
        // from one own height down back to its place.
        setVisibility(View.VISIBLE);
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(300L);
        startAnimation(slide);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only states made by onSaveInstanceState fit this cast; restoring sets visibility
        // straight away, with no slide.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        shown = saved.shown;
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static final class SavedState extends BaseSavedState {
        /**
         * Parcelable requires this static CREATOR, which rebuilds the state from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new SlidingPanelStateCreator();

        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The unused byte only sets this constructor apart; the read order, super state then the
         * int, must match writeToParcel, which writes the flag as 1 or 0.
         */
        SavedState(Parcel in, byte nothing) {
            super(in);
            shown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(shown ? 1 : 0);
        }
    }
}
