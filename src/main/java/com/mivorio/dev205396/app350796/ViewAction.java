package com.mivorio.dev205396.app350796;

import android.view.View;

/**
 * An action to apply to a view.
 */
public interface ViewAction {
    /**
     * Applies the action to the given view.
     */
    void apply(View view);
}
