/*
 * Ad network that never produces an ad: it reports not ready, inflates nothing, returns layout id
 * 0, and makes show return false without touching the container. These overrides are final, so
 * subclasses cannot change them.
 */
package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NullAdNetwork extends BaseAdNetwork {
    @Override
    public final View inflateView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup viewGroup, AdSlideDirection position) {
        return false;
    }

    @Override
    protected final boolean bindView(View view) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
