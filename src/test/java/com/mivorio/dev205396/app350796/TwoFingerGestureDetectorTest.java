/*
 * Tests TwoFingerGestureDetector.update, which compares the stored previous two-pointer event with
 * a new one to measure span, focus, elapsed time and pressure. They also check that reset clears
 * that state, and that the static adjustedX and adjustedY helpers give the second pointer's raw
 * position.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwoFingerGestureDetectorTest {
    /**
     * Builds an ACTION_MOVE event at the given time, with pointers 0 and 1 at the given points and
     * the same pressure on both.
     */
    private static MotionEvent twoFingers(long time, float x0, float y0, float x1, float y1, float pressure) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        coords[0].pressure = pressure;
        coords[1].pressure = pressure;
        return MotionEvent.obtain(0L, time, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void updateMeasuresBothFingersAndResetClears() {
        TwoFingerGestureDetector detector = new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(),
                new DefaultTwoFingerGestureListener());
        // The previous fingers are 30 by 40 apart, a span of 50. The new ones are 60 by 80 apart,
        // a span of 100, with midpoint (130, 140).
        detector.prevEvent = twoFingers(100L, 100f, 100f, 130f, 140f, 0.25f);
        detector.update(twoFingers(160L, 100f, 100f, 160f, 180f, 0.5f));

        assertEquals(50f, detector.getPrevSpan(), 0.001f);
        assertEquals(100f, detector.getCurrentSpan(), 0.001f);
        assertEquals(130f, detector.focusX, 0.001f);
        assertEquals(140f, detector.focusY, 0.001f);
        // The time delta is 160 minus 100. Pressure is summed over both fingers, so 0.5 each gives
        // 1 and 0.25 each gives 0.5.
        assertEquals(60L, detector.timeDelta);
        assertEquals(1f, detector.pressure, 0.001f);
        assertEquals(0.5f, detector.prevPressure, 0.001f);

        detector.inProgress = true;
        detector.handled = true;
        detector.reset();
        assertNull(detector.prevEvent);
        assertFalse(detector.inProgress);
        assertFalse(detector.handled);
    }

    @Test
    public void secondFingersRawPositionAddsTheViewOffset() {
        MotionEvent event = twoFingers(0L, 110f, 120f, 150f, 170f, 1f);
        // After the offset, the second finger sits locally at (140, 150). Adding back the 10 and
        // 20 offset gives its raw position of (150, 170).
        event.offsetLocation(-10f, -20f);
        assertEquals(150f, TwoFingerGestureDetector.adjustedX(event), 0.001f);
        assertEquals(170f, TwoFingerGestureDetector.adjustedY(event), 0.001f);
    }
}
