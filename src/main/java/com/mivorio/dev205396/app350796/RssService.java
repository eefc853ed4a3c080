package com.mivorio.dev205396.app350796;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's service; it offers no binding.
 */
public final class RssService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
