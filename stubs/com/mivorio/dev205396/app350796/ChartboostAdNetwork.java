/*
 * Stand-in for the Chartboost ad service, which is not rebuilt here: it never has an ad.
 */
package com.mivorio.dev205396.app350796;

public class ChartboostAdNetwork extends NullAdNetwork {
}
