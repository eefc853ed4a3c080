/*
 * Callback that receives one boolean outcome, as WallpaperSetTask delivers after it finishes.
 */
package com.mivorio.dev205396.app350796;

/**
 * Result listener.
 * 
 */
public interface ResultListener {
	public void onResult(boolean result);
}
