/*
 * Stand-in for a native full-screen ad service, which is not rebuilt here: it never has an ad.
 */
package com.mivorio.dev205396.app350796;

public class NativeFullscreenAdNetwork extends NullAdNetwork {
}
