/*
 * Gives each thread its own empty HashMap behind a SoftReference, as DateFormatCache expects.
 */
package com.mivorio.dev205396.app350796;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new SoftReference(new HashMap());
    }
}
