/*
 * Keeps one lazily created instance per ad network type in static fields and passes the host
 * activity's resume, pause and destroy calls on to each instance that exists. Because the fields
 * are static, every AdManager object shares the same networks and the same fallback position.
 * showNextFallback advances that position, scans the index range for a network, marks the chosen
 * one active with this manager as its handler, and swaps the given banner view for that network's
 * layout. resetFallbackIndex rewinds the search so the next call starts again at index 1.
 */
package com.mivorio.dev205396.app350796;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdFallbackHandler {
    private static final boolean testMode = false;
    private static final boolean debugMode = false;
    /**
     * Upper end of the fallback scan: Math.max(0, 7) = 7 with testMode false, and Math.max(1, 7) =
     * 7 with it true, so the bound is 7 either way.
     */
    private static final int MAX_FALLBACK_INDEX = Math.max(testMode ? 1 : 0, 7);
    /**
     * Starting point of the next scan; resetFallbackIndex sets it to 0, and each showNextFallback
     * call with a non-null banner raises it by one before scanning.
     */
    private static int fallbackIndex = 0;
    /**
     * Each network slot stays null until created; the lifecycle methods below skip null slots, and
     * showNextFallback reuses a slot once it is filled.
     */
    private static FullscreenAdNetwork fullscreenNetwork = null;
    private static NativeFullscreenAdNetwork nativeFullscreenNetwork = null;
    private static VideoFullscreenAdNetwork videoFullscreenNetwork = null;
    private static LeadBoltVideoAdNetwork leadBoltVideoNetwork = null;
    private static BannerAdNetwork bannerNetwork = null;
    private static LeadBoltAdNetwork leadBoltNetwork = null;
    private static AdMobInterstitialAdNetwork adMobInterstitialNetwork = null;
    private static ChartboostAdNetwork chartboostNetwork = null;
    private static NullTabPlugin nullTabPlugin = null;
    private static NullAdNetwork nullAdNetwork = null;
    private static NullMenuPlugin nullMenuPlugin = null;
    private static KidozInterstitialAdNetwork kidozInterstitialNetwork = null;
    private static NullPagerPlugin nullPagerPlugin = null;
    private static int slotIndex1 = -1;
    private static int slotIndex2 = -1;
    private static int slotIndex3 = -1;
    private static int slotIndex4 = -1;
    private static int slotIndex5 = -1;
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
     * Visits the slots in declaration order, the same order onPause and onDestroy use; calling any
     * of the three before a network exists does nothing.
     */
    static void onResume(Activity activity) {
        if (fullscreenNetwork != null) {
            fullscreenNetwork.onResume(activity);
        }
        if (nativeFullscreenNetwork != null) {
            nativeFullscreenNetwork.onResume(activity);
        }
        if (videoFullscreenNetwork != null) {
            videoFullscreenNetwork.onResume(activity);
        }
        if (leadBoltVideoNetwork != null) {
            leadBoltVideoNetwork.onResume(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (adMobInterstitialNetwork != null) {
            adMobInterstitialNetwork.onResume(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onResume(activity);
        }
        if (nullTabPlugin != null) {
            nullTabPlugin.onResume(activity);
        }
        if (nullAdNetwork != null) {
            nullAdNetwork.onResume(activity);
        }
        if (nullMenuPlugin != null) {
            nullMenuPlugin.onResume(activity);
        }
        if (kidozInterstitialNetwork != null) {
            kidozInterstitialNetwork.onResume(activity);
        }
        if (nullPagerPlugin != null) {
            nullPagerPlugin.onResume(activity);
        }
    }

    /**
     * Has no effect on state.
     */
    static void touchNetworks() {
    }

    /**
     * Pauses each existing network in the same slot order as onResume.
     */
    static void onPause(Activity activity) {
        if (fullscreenNetwork != null) {
            fullscreenNetwork.onPause(activity);
        }
        if (nativeFullscreenNetwork != null) {
            nativeFullscreenNetwork.onPause(activity);
        }
        if (videoFullscreenNetwork != null) {
            videoFullscreenNetwork.onPause(activity);
        }
        if (leadBoltVideoNetwork != null) {
            leadBoltVideoNetwork.onPause(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (adMobInterstitialNetwork != null) {
            adMobInterstitialNetwork.onPause(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onPause(activity);
        }
        if (nullTabPlugin != null) {
            nullTabPlugin.onPause(activity);
        }
        if (nullAdNetwork != null) {
            nullAdNetwork.onPause(activity);
        }
        if (nullMenuPlugin != null) {
            nullMenuPlugin.onPause(activity);
        }
        if (kidozInterstitialNetwork != null) {
            kidozInterstitialNetwork.onPause(activity);
        }
        if (nullPagerPlugin != null) {
            nullPagerPlugin.onPause(activity);
        }
    }

    static void reset() {
    }

    /**
     * The slots are not cleared here, so the network objects stay referenced after their onDestroy
     * runs.
     */
    static void onDestroy(Activity activity) {
        if (fullscreenNetwork != null) {
            fullscreenNetwork.onDestroy(activity);
        }
        if (nativeFullscreenNetwork != null) {
            nativeFullscreenNetwork.onDestroy(activity);
        }
        if (videoFullscreenNetwork != null) {
            videoFullscreenNetwork.onDestroy(activity);
        }
        if (leadBoltVideoNetwork != null) {
            leadBoltVideoNetwork.onDestroy(activity);
        }
        if (bannerNetwork != null) {
            bannerNetwork.onDestroy(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (adMobInterstitialNetwork != null) {
            adMobInterstitialNetwork.onDestroy(activity);
        }
        if (chartboostNetwork != null) {
            chartboostNetwork.onDestroy(activity);
        }
        if (nullTabPlugin != null) {
            nullTabPlugin.onDestroy(activity);
        }
        if (nullAdNetwork != null) {
            nullAdNetwork.onDestroy(activity);
        }
        if (nullMenuPlugin != null) {
            nullMenuPlugin.onDestroy(activity);
        }
        if (kidozInterstitialNetwork != null) {
            kidozInterstitialNetwork.onDestroy(activity);
        }
        if (nullPagerPlugin != null) {
            nullPagerPlugin.onDestroy(activity);
        }
    }

    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    @Override
    public final void showNextFallback(View bannerView) {
        BaseAdNetwork good = null;
        // A null banner returns at once and leaves fallbackIndex unchanged.
        if (bannerView != null) {
            // The index advances before the scan, so successive calls start at 1, 2, 3 and so on,
            // independent of where a scan stops.
            int i = fallbackIndex + 1;
            fallbackIndex = i;
            // Only the local i moves here. The loop ends at the first index that matches a case,
            // or it runs past MAX_FALLBACK_INDEX with good still null, and then nothing below
            // runs. Once fallbackIndex passes 7, the body does not run at all.
            while (i <= MAX_FALLBACK_INDEX) {
                if (testMode && i == -1) {
                    if (leadBoltNetwork == null) {
                        leadBoltNetwork = new LeadBoltAdNetwork();
                    }
                    good = leadBoltNetwork;
                    break;
                }
                i++;
            }
            if (good != null) {
                // The handler and the active flag are set before the view swap, so they hold even
                // when replaceWithLayout returns null.
                good.manager = this;
                good.active = true;
            }
            if (good != null) {
                // The current banner and the chosen layout id go to
                // AdViewHelper.replaceWithLayout; bindView runs only on the view it returns, and
                // only when that view is non-null.
                View myBannerView = AdViewHelper.replaceWithLayout(bannerView, good.getLayoutId() );

                if (myBannerView != null) {
                    good.bindView(myBannerView);
                }
            }
        }
    }
}
