/*
 * Listener that returns true for every gesture without reading the detector.
 */
package com.mivorio.dev205396.app350796;

public class DefaultTwoFingerGestureListener implements TwoFingerGestureListener {
    @Override
    public boolean onGesture(TwoFingerGestureDetector detector) {
        return true;
    }
}
