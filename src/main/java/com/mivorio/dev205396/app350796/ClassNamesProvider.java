package com.mivorio.dev205396.app350796;

import android.content.Context;

/**
 * An object that can provide fully-qualified classnames.
 */
public interface ClassNamesProvider {
    /**
     * Returns fully-qualified class names; the context is passed for resource access.
     */
    String[] getClassNamesArray(Context context);
}
