/*
 * Sets the device wallpaper from a bitmap on a background thread and reports success to a listener
 * on the UI thread. The context and listener are held weakly: a collected context yields false,
 * and a collected listener is not told. Cancelling drops the listener so that no result is
 * delivered.
 */
package com.mivorio.dev205396.app350796;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Task to set an Android wallpaper from a bitmap. It takes a ResultListener
 * to get the result back.
 * 
 */
public final class WallpaperSetTask extends AsyncTask<Bitmap, Integer, Boolean> {

	/**
	 * Returns false when the bitmap is null, when the context is gone, or when setBitmap throws
	 * IOException.
	 */
	private boolean setWallpaper(Bitmap bitmap) {
		Context context = null;
		if (contextRef != null) {
			context = contextRef.get();
		}

		if (bitmap != null && context != null) {
			WallpaperManager wpm = WallpaperManager.getInstance(context);

			if (wpm != null) {
				try {
					wpm.setBitmap(bitmap);
					return true;
				} catch (IOException e) {
					// the wallpaper could not be set
				}
			}
		}

		return false;
	}

	@Override
	protected Boolean doInBackground(Bitmap... bitmaps) {
		// Only the first bitmap is used; a null array gives false.
		return bitmaps == null ? Boolean.valueOf(false) : Boolean.valueOf(setWallpaper(bitmaps[0]));
	}

	@Override
	protected void onCancelled() {
		listenerRef = null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (listenerRef != null) {
			ResultListener listener = listenerRef.get();
			if (listener != null) {
				listener.onResult(result.booleanValue());
			}
		}
	}

	private WeakReference<Context> contextRef = null;
	private WeakReference<ResultListener> listenerRef = null;

	public WallpaperSetTask(Context context, ResultListener listener) {
		contextRef = new WeakReference<Context>(context);
		listenerRef = new WeakReference<ResultListener>(listener);
	}

}
