/*
 * Shows a zoomable picture under a caption panel and drives the action bar menu: share offers the
 * caption text to other apps, wallpaper hands the picture's bitmap to WallpaperSetTask, and
 * settings opens SettingsActivity. onResult turns a boolean into a set or not-set toast, and a tap
 * on the picture reaches onClick and toggles the panel. Ads follow the resume, pause and destroy
 * calls, and analytics starts in onCreate.
 */
package com.mivorio.dev205396.app350796;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The launcher: a zoomable picture with a caption panel that a tap hides or shows, and a menu to
 * share, set the picture as wallpaper or open the settings.
 */
public class MainActivity extends SherlockActivity implements AvailabilityCheck, ResultListener, View.OnClickListener {
    private TouchImageView image;

    private SlidingPanel panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        image = (TouchImageView) findViewById(R.id.image);
        panel = (SlidingPanel) findViewById(R.id.panel);
        // TouchImageViewTouchListener performs the click on a tap.
        image.setOnClickListener(this);
        AnalyticsManager.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads are resumed after the superclass call here, while the two methods below pause and
        // destroy them before it, mirroring the lifecycle order.
        AdManager.onResume(this);
    }

    @Override
    protected void onPause() {
        AdManager.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.main, menu);
        // The share item in the menu resource must declare ShareActionProvider, or this cast
        // fails.
        ShareActionProvider provider = (ShareActionProvider) menu.findItem(R.id.share).getActionProvider();
        provider.availabilityCheck = this;
        // The intent is kept in the model shared under the provider's name, so the sub menu lists
        // the apps that take plain text, resolved again each time it is prepared.
        provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.caption)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.wallpaper) {
            new WallpaperSetTask(this, this).execute(((BitmapDrawable) image.getDrawable()).getBitmap());
            return true;
        }
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sharing is available while the image has a drawable.
     */
    @Override
    public boolean isAvailable() {
        return image.getDrawable() != null;
    }

    @Override
    public void onResult(boolean result) {
        Toast.makeText(this, result ? R.string.wallpaper_set : R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        panel.toggle();
    }
}
