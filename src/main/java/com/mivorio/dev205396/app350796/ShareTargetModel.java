package com.mivorio.dev205396.app350796;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent and its targets, the activities that resolve for it; one model per name.
 */
final class ShareTargetModel {
    private static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

    private final Context context;

    private Intent intent;

    private ShareTargetModel(Context context) {
        this.context = context;
    }

    static ShareTargetModel get(Context context, String name) {
        // The map is static and reachable from any thread, hence the lock.
        synchronized (models) {
            ShareTargetModel model = models.get(name);
            if (model == null) {
                // The application context is kept so that a static model holds no activity.
                model = new ShareTargetModel(context.getApplicationContext());
                models.put(name, model);
            }
            return model;
        }
    }

    void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Resolved anew on each call, so the list follows what is installed.
     */
    List<ResolveInfo> getTargets() {
        if (intent == null) {
            return Collections.emptyList();
        }
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * A copy of the intent aimed at the target at that index, or null where there is none.
     */
    Intent chooseIntent(int index) {
        List<ResolveInfo> targets = getTargets();
        // Targets are resolved again here, so an index from an older menu may point elsewhere or
        // be out of range.
        if (index < 0 || index >= targets.size()) {
            return null;
        }
        ActivityInfo activity = targets.get(index).activityInfo;
        // The stored intent is copied so it keeps no component, and later lookups still find every
        // target.
        Intent chosen = new Intent(intent);
        chosen.setComponent(new ComponentName(activity.packageName, activity.name));
        return chosen;
    }
}
