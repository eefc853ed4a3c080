/*
 * Holds the geometry of a two-pointer touch gesture for a listener to read. update compares a new
 * event with the stored previous event and records the finger spread, midpoint, time gap and
 * combined pressure. Spans are computed lazily from the stored deltas behind a -1 sentinel. reset
 * recycles both held events and clears the progress flags.
 */
package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoFingerGestureDetector {
    MotionEvent prevEvent;

    float focusX;

    float focusY;

    float pressure;

    float deltaX;

    float deltaY;

    long timeDelta;

    boolean inProgress;

    boolean handled;

    float prevPressure;

    Context context;

    TwoFingerGestureListener listener;

    float edgeSlop;

    private float prevDx;

    private float prevSpan;

    private float prevDy;

    private float curDx;

    private float curDy;

    private float curSpan;

    private MotionEvent currEvent;

    float scaleFactor;

    public TwoFingerGestureDetector(Context context, TwoFingerGestureListener listener) {
        ViewConfiguration viewConfig = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = viewConfig.getScaledEdgeSlop();
    }

    /**
     * Screen Y of the second pointer: the first pointer's raw-minus-local offset is added to the
     * second pointer's local Y. For example, raw 150, local 50 and second pointer local 120 give
     * 220.
     */
    static float adjustedY(MotionEvent curr) {
        return curr.getRawY() - curr.getY() + curr.getY(1);
    }

    /**
     * Same offset calculation as adjustedY, applied to X.
     */
    static float adjustedX(MotionEvent motionEvent) {
        return motionEvent.getRawX() - motionEvent.getX() + motionEvent.getX(1);
    }

    /**
     * Recycling returns the copied events to MotionEvent's pool; nulling the fields keeps a later
     * reset from recycling the same events twice.
     */
    final void reset() {
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }
        if (this.currEvent != null) {
            this.currEvent.recycle();
            this.currEvent = null;
        }
        this.handled = false;
        this.inProgress = false;
    }

    /**
     * The distance between the two fingers in the current event.
     * This is calculated lazily.
     *
     * @return The current distance between the two fingers.
     */
    public final float getCurrentSpan() {
        // A real span is a square root and never negative, which keeps -1 free as the mark for a
        // span that is not yet computed; update resets it to that mark.
        if (this.curSpan == -1.0f) {
            this.curSpan = (float) Math.sqrt((curDx * curDx) + (curDy * curDy));
        }
        return this.curSpan;
    }

    /**
     * The distance between the two fingers in the previous event.
     * This is calculated lazily.
     *
     * @return The previous distance between the two fingers.
     */
    public final float getPrevSpan() {
        if (this.prevSpan == -1.0f) {
            this.prevSpan = (float) Math.sqrt((prevDx * prevDx) + (prevDy * prevDy));
        }
        return this.prevSpan;
    }

    /**
     * Needs prevEvent set beforehand and both events carrying at least two pointers. It replaces
     * currEvent but does not change prevEvent.
     */
    final void update(MotionEvent motionEvent) {
        if (this.currEvent != null) {
            this.currEvent.recycle();
        }
        // The event is copied with obtain, because the caller's event may be recycled after
        // dispatch; the older copy is recycled first.
        this.currEvent = MotionEvent.obtain(motionEvent);
        this.curSpan = -1.0f;
        this.prevSpan = -1.0f;
        this.scaleFactor = -1.0f;
        MotionEvent prev = this.prevEvent;
        float prevX0 = prev.getX(0);
        float prevY0 = prev.getY(0);
        float prevX1 = prev.getX(1);
        float prevY1 = prev.getY(1);
        float curX0 = motionEvent.getX(0);
        float curY0 = motionEvent.getY(0);
        float curX1 = motionEvent.getX(1);
        float curY1 = motionEvent.getY(1);
        float curDx = curX1 - curX0;
        float curDy = curY1 - curY0;
        this.prevDx = prevX1 - prevX0;
        this.prevDy = prevY1 - prevY0;
        this.curDx = curDx;
        this.curDy = curDy;
        // Focus is the midpoint of the two pointers: pointers at (100, 200) and (300, 400) give
        // deltas of 200 and 200, focus (200, 300), and a current span of about 282.8.
        this.focusX = (curDx * 0.5f) + curX0;
        this.focusY = (curDy * 0.5f) + curY0;
        this.timeDelta = motionEvent.getEventTime() - prev.getEventTime();
        this.pressure = motionEvent.getPressure(0) + motionEvent.getPressure(1);
        this.prevPressure = prev.getPressure(0) + prev.getPressure(1);
    }
}
