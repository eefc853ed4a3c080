/*
 * Stand-in for the LeadBolt banner ad service, which is not rebuilt here: it is always ready and
 * shows a plain placeholder banner in the banner view's place.
 */
package com.mivorio.dev205396.app350796;

import android.view.View;

public final class LeadBoltAdNetwork extends BaseAdNetwork {
    @Override
    protected final boolean isReady() {
        return true;
    }

    @Override
    protected final boolean bindView(View view) {
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.ad_banner;
    }
}
