/*
 * Stand-in for a full-screen ad service, which is not rebuilt here: it never has an ad.
 */
package com.mivorio.dev205396.app350796;

public class FullscreenAdNetwork extends NullAdNetwork {
}
