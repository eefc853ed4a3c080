package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.view.View;

/**
 * Static registry of ad networks; only slots that have been created (non-null) receive lifecycle
 * calls.
 */
public final class AdManager implements AdFallbackHandler {
    private static final boolean testMode = false;
    private static final boolean debugMode = false;
    /**
     * With both operands constant this is always 7, the highest fallback index tried.
     */
    private static final int MAX_FALLBACK_INDEX = Math.max(testMode ? 1 : 0, 7);
    /**
     * Static, so the fallback position is shared by every AdManager instance.
     */
    private static int fallbackIndex = 0;
    private static FullscreenAdNetwork network1 = null;
    private static NativeFullscreenAdNetwork network2 = null;
    private static VideoFullscreenAdNetwork network3 = null;
    private static LeadBoltVideoAdNetwork network4 = null;
    private static BannerAdNetwork network5 = null;
    private static LeadBoltAdNetwork network6 = null;
    private static AdMobInterstitialAdNetwork network7 = null;
    private static ChartboostAdNetwork network8 = null;
    private static NullTabPlugin network9 = null;
    private static NullAdNetwork network10 = null;
    private static NullMenuPlugin network11 = null;
    private static KidozInterstitialAdNetwork network12 = null;
    private static NullPagerPlugin network13 = null;
    private static int slotIndex1 = -1;
    private static int slotIndex2 = -1;
    private static int slotIndex3 = -1;
    private static int slotIndex4 = -1;
    private static int slotIndex5 = -1;
    /**
     * The only slot index starting at 0; all others start at -1.
     */
    private static int slotIndex6 = 0;
    private static int slotIndex7 = -1;
    private static int slotIndex8 = -1;
    private static int slotIndex9 = -1;
    private static int slotIndex10 = -1;
    private static int slotIndex11 = -1;
    private static int slotIndex12 = -1;
    private static int slotIndex13 = -1;
    private static int slotIndex14 = -1;
    private static int slotIndex15 = -1;
    private static int slotIndex16 = -1;
    private static int slotIndex17 = -1;
    private static int slotIndex18 = -1;
    private static int slotIndex19 = -1;
    private static int slotIndex20 = -1;
    private static int slotIndex21 = -1;
    private static int slotIndex22 = -1;
    private static int slotIndex23 = -1;
    private static int slotIndex24 = -1;
    private static int slotIndex25 = -1;
    private static int slotIndex26 = -1;
    private static boolean fallbackEnabled = false;

    /**
     * Forwards onResume to each created network in fixed order, skipping null slots.
     */
    static void onResume(Activity activity) {
        if (network1 != null) {
            network1.onResume(activity);
        }
        if (network2 != null) {
            network2.onResume(activity);
        }
        if (network3 != null) {
            network3.onResume(activity);
        }
        if (network4 != null) {
            network4.onResume(activity);
        }
        if (network5 != null) {
            network5.onResume(activity);
        }
        if (network6 != null) {
            network6.onResume(activity);
        }
        if (network7 != null) {
            network7.onResume(activity);
        }
        if (network8 != null) {
            network8.onResume(activity);
        }
        if (network9 != null) {
            network9.onResume(activity);
        }
        if (network10 != null) {
            network10.onResume(activity);
        }
        if (network11 != null) {
            network11.onResume(activity);
        }
        if (network12 != null) {
            network12.onResume(activity);
        }
        if (network13 != null) {
            network13.onResume(activity);
        }
    }

    /**
     * Reads each slot into a local that is never used; it has no effect on state.
     */
    static void touchNetworks() {
        if (network1 != null) {
            FullscreenAdNetwork bsFull = network1;
        }
        if (network2 != null) {
            NativeFullscreenAdNetwork bsFullNative = network2;
        }
        if (network3 != null) {
            VideoFullscreenAdNetwork bsFullVideo = network3;
        }
        if (network4 != null) {
            LeadBoltVideoAdNetwork leadBoltVideo = network4;
        }
        if (network5 != null) {
            BannerAdNetwork bannerNetwork = network5;
        }
        if (network6 != null) {
            LeadBoltAdNetwork leadBolt = network6;
        }
        if (network7 != null) {
            AdMobInterstitialAdNetwork adMobInterstitial = network7;
        }
        if (network8 != null) {
            ChartboostAdNetwork chartboost = network8;
        }
        if (network9 != null) {
            NullTabPlugin nullTabPlugin = network9;
        }
        if (network10 != null) {
            NullAdNetwork nullAdNetwork = network10;
        }
        if (network11 != null) {
            NullMenuPlugin nullMenuPlugin = network11;
        }
        if (network12 != null) {
            KidozInterstitialAdNetwork kidozInterstitial = network12;
        }
        if (network13 != null) {
            NullPagerPlugin nullPagerPlugin = network13;
        }

    }

    /**
     * Forwards onPause to each created network, in the same order as onResume.
     */
    static void onPause(Activity activity) {
        if (network1 != null) {
            network1.onPause(activity);
        }
        if (network2 != null) {
            network2.onPause(activity);
        }
        if (network3 != null) {
            network3.onPause(activity);
        }
        if (network4 != null) {
            network4.onPause(activity);
        }
        if (network5 != null) {
            network5.onPause(activity);
        }
        if (network6 != null) {
            network6.onPause(activity);
        }
        if (network7 != null) {
            network7.onPause(activity);
        }
        if (network8 != null) {
            network8.onPause(activity);
        }
        if (network9 != null) {
            network9.onPause(activity);
        }
        if (network10 != null) {
            network10.onPause(activity);
        }
        if (network11 != null) {
            network11.onPause(activity);
        }
        if (network12 != null) {
            network12.onPause(activity);
        }
        if (network13 != null) {
            network13.onPause(activity);
        }
    }

    static void reset() {
    }

    /**
     * Forwards onDestroy to each created network; the slots keep their references afterwards.
     */
    static void onDestroy(Activity activity) {
        if (network1 != null) {
            network1.onDestroy(activity);
        }
        if (network2 != null) {
            network2.onDestroy(activity);
        }
        if (network3 != null) {
            network3.onDestroy(activity);
        }
        if (network4 != null) {
            network4.onDestroy(activity);
        }
        if (network5 != null) {
            network5.onDestroy(activity);
        }
        if (network6 != null) {
            network6.onDestroy(activity);
        }
        if (network7 != null) {
            network7.onDestroy(activity);
        }
        if (network8 != null) {
            network8.onDestroy(activity);
        }
        if (network9 != null) {
            network9.onDestroy(activity);
        }
        if (network10 != null) {
            network10.onDestroy(activity);
        }
        if (network11 != null) {
            network11.onDestroy(activity);
        }
        if (network12 != null) {
            network12.onDestroy(activity);
        }
        if (network13 != null) {
            network13.onDestroy(activity);
        }
    }

    @Override
    public final void resetFallbackIndex() {
        // The message string is built but not used.
        String str = "resetting mCurrentFallbackIndex from " + fallbackIndex + " to 0";
        fallbackIndex = 0;
    }

    @Override
    public final void showNextFallback(View bannerView) {
        BaseAdNetwork good = null;
        // A null banner view leaves fallbackIndex unchanged.
        if (bannerView != null) {
            String str = "getNextFallbackNetwork starting from: " + (fallbackIndex + 1);
            int i = fallbackIndex + 1;
            // Only the first step is stored; the loop counter below does not update fallbackIndex.
            fallbackIndex = i;
            while (i <= MAX_FALLBACK_INDEX) {
                // Since i starts at fallbackIndex + 1 (at least 1) and testMode is false, this
                // branch is never taken.
                if (testMode && i == -1) {
                    if (network6 == null) {
                        network6 = new LeadBoltAdNetwork();
                    }
                    good = network6;
                    String str2 = "chose LeadBolt, index: " + i;
                    break;
                }
                i++;
            }
            // Links the chosen network back to this handler so it can request the next fallback
            // itself.
            if (good != null) {
                good.manager = this;
                good.active = true;
            }
            if (good != null) {
                // The replacement layout takes bannerView's place; binding is skipped if no view
                // results.
                View myBannerView = AdViewHelper.replaceWithLayout(bannerView, good.getLayoutId() );

                if (myBannerView != null) {
                    good.bindView(myBannerView);
                }
            }
        }
    }
}
