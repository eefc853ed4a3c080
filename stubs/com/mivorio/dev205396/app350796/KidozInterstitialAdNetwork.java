/*
 * Stand-in for the Kidoz interstitial ad service, which is not rebuilt here: it never has an ad.
 */
package com.mivorio.dev205396.app350796;

public class KidozInterstitialAdNetwork extends NullAdNetwork {
}
