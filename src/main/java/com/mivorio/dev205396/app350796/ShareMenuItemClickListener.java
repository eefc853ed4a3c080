/*
 * Handles a click on a share menu item. It asks the provider's share target model for the intent
 * that matches the item id and, if one exists, starts it from the provider's context.
 */
package com.mivorio.dev205396.app350796;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements
		MenuItem.OnMenuItemClickListener {
	private ShareMenuItemClickListener(ShareActionProvider shareProvider) {
		super();
		provider = shareProvider;
	}

	ShareMenuItemClickListener(ShareActionProvider shareProvider, byte nothing) {
		this(shareProvider);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		Intent intent = ShareTargetModel.get(provider.context, provider.modelName).chooseIntent(item.getItemId());
		if (null != intent) {
			provider.context.startActivity(intent);
		}
		// Reports the click as handled even when no intent was found.
		return true;
	}

	final ShareActionProvider provider;
}
