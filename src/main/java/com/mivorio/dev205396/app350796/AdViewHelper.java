package com.mivorio.dev205396.app350796;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewHelper {
    /**
     * Inflates the layout in place of the view, at its index and with its layout params; null
     * when the view has no parent.
     */
    static View replaceWithLayout(View view, int layoutId) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        // The index is read before removal so the replacement lands in the same slot.
        View replacement = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
        parent.removeViewAt(index);
        // The old view's own params object is reused, so its size and margins carry over.
        parent.addView(replacement, index, view.getLayoutParams());
        return replacement;
    }
}
