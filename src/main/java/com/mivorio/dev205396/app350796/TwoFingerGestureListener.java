/*
 * Callback that receives the detector so it can read the current gesture values.
 */
package com.mivorio.dev205396.app350796;

public interface TwoFingerGestureListener {
    boolean onGesture(TwoFingerGestureDetector detector);
}
