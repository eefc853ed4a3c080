/*
 * Shows a short toast of the message each time it runs, using the RssService as context. The
 * message field is not final and can change between runs.
 */
package com.mivorio.dev205396.app350796;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
  public ToastRunnable(RssService service, String message) {
    this.service = service;
    this.message = message;
  }

  @Override
  public final void run() {
	// Perform toast
	Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
  }

  final RssService service;
  String message;
}
