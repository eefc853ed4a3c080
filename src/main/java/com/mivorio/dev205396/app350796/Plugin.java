package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class for plugins that add a view to a host activity; lifecycle calls default to nothing.
 */
public abstract class Plugin {
    public abstract boolean prepareHost(Activity host, ViewGroup root, PluginHost pluginHost);

    public abstract View inflateView(LayoutInflater inflater);

    protected abstract int getTabLabel();

    protected abstract boolean isClickable();

    protected abstract boolean onClick(View view);

    /**
     * Subclasses override only the lifecycle calls they need; these empty bodies keep the rest
     * optional.
     */
    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }
}
