package com.mivorio.dev205396.app350796;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share menu item: its sub menu lists one item for each activity that takes the share intent.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;

    /**
     * Every provider uses this name, so all of them share one ShareTargetModel.
     */
    final String modelName = "share_targets";

    AvailabilityCheck availabilityCheck;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent intent) {
        ShareTargetModel.get(context, modelName).setIntent(intent);
    }

    @Override
    public View onCreateActionView() {
        // There is no action view; the item works only through its sub menu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared each time so that items don't pile up across openings and the list matches the
        // current targets.
        subMenu.clear();
        if (new ShareVisibilityListener(this, (byte) 0).isAvailable()) {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> targets = ShareTargetModel.get(context, modelName).getTargets();
            // The item id is the target's index, which the click listener hands back to the model.
            for (int i = 0; i < targets.size(); i++) {
                subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager))
                        .setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
            }
        }
    }
}
