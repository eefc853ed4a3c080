package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.provider.Settings;

final class AdAnimationSupport {
    /**
     * False only when the device has animations switched off (animator duration scale 0).
     */
    static boolean isEnabled(Activity activity) {
        // The default of 1 applies when the setting is absent, so animations then count as on.
        return Settings.Global.getFloat(activity.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
