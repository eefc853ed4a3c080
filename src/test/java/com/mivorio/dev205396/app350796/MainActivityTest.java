/*
 * Drives MainActivity under Robolectric, with each test getting an activity that was freshly built
 * and set up in the field initializers. Helpers fill a MenuBuilder through onCreatePanelMenu,
 * build multi-pointer touch events, and advance the main looper so any work those events post can
 * run. The tests cover the start-up screen, pinch and drag limits in TouchImageView, and the tap
 * that toggles the panel, including after recreation. They also cover setting the wallpaper from
 * the image's bitmap, the share submenu built from resolved ACTION_SEND targets, and the analytics
 * check box in settings.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.android.internal.view.menu.MenuBuilder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Fills a fresh MenuBuilder through the activity's own panel-menu callback, so tests can
     * inspect and act on the items it creates.
     */
    private MenuBuilder openMenu() {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /**
     * Takes x,y pairs, one per pointer, so four values give two pointers with ids 0 and 1. An odd
     * trailing value is ignored.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both set to the current uptime, and the pointer count
        // comes from the pairs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // Advancing the looper clock by 20 ms runs any work the event posted with a short delay
        // before the next event is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 101, 101);
        // A full second passes after the up event, so any delayed reaction to the tap has run
        // before the panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startsWithImagePanelAndMenu() {
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel).getVisibility());
        MenuBuilder menu = openMenu();
        // Exactly three items are created: share, wallpaper and settings.
        assertEquals(3, menu.size());
        assertEquals(activity.getString(R.string.share), menu.findItem(R.id.share).getTitle());
        assertEquals(activity.getString(R.string.set_wallpaper), menu.findItem(R.id.wallpaper).getTitle());
        assertEquals(activity.getString(R.string.settings), menu.findItem(R.id.settings).getTitle());
    }

    @Test
    public void pinchStopsAtMaxScaleAndDragStaysOnTheImage() {
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.image);
        // Both fingers share one y, so the span is just their x distance: 200, then 400, then
        // 2000, far past any limit.
        float y = 200;
        touch(image, MotionEvent.ACTION_DOWN, 100, y);
        // The second pointer's index is shifted into the action bits, so this event is the second
        // finger going down.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, y, 300, y);
        touch(image, MotionEvent.ACTION_MOVE, 0, y, 400, y);
        touch(image, MotionEvent.ACTION_MOVE, -500, y, 1500, y);
        touch(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -500, y, 1500, y);
        touch(image, MotionEvent.ACTION_UP, -500, y);
        // However far the pinch goes, the scale stops at maxScale.
        assertEquals(image.maxScale, image.scale, 0.001f);
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // The matrix scale times the drawable's intrinsic width equals fitWidth times scale, so
        // fitWidth is the image width at scale 1 in view pixels.
        assertEquals(image.fitWidth * image.maxScale, values[Matrix.MSCALE_X] * image.getDrawable().getIntrinsicWidth(), 0.5f);

        // Dragged far right and down, the image's top left corner stops at the view's.
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, 5000, 5000);
        touch(image, MotionEvent.ACTION_UP, 5000, 5000);
        image.getImageMatrix().getValues(values);
        assertEquals(0f, values[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0.5f);

        // Dragged far left and up, its bottom right corner stops at the view's.
        touch(image, MotionEvent.ACTION_DOWN, 100, 100);
        touch(image, MotionEvent.ACTION_MOVE, -5000, -5000);
        touch(image, MotionEvent.ACTION_UP, -5000, -5000);
        image.getImageMatrix().getValues(values);
        // At the far corner, the translation plus the scaled image size equals the view size on
        // each axis.
        assertEquals(image.viewWidth, values[Matrix.MTRANS_X] + image.fitWidth * image.scale, 0.5f);
        assertEquals(image.viewHeight, values[Matrix.MTRANS_Y] + image.fitHeight * image.scale, 0.5f);
    }

    @Test
    public void tapTogglesPanelAndStateSurvivesRecreation() {
        View image = activity.findViewById(R.id.image);
        View panel = activity.findViewById(R.id.panel);
        // Each tap flips the panel, so three taps leave it GONE.
        tap(image);
        assertEquals(View.GONE, panel.getVisibility());
        tap(image);
        assertEquals(View.VISIBLE, panel.getVisibility());
        tap(image);
        assertEquals(View.GONE, panel.getVisibility());

        // recreate swaps in a new activity, so these checks go through controller.get() and not
        // the field that holds the first one.
        controller.recreate();
        assertEquals(View.GONE, controller.get().findViewById(R.id.panel).getVisibility());
        tap(controller.get().findViewById(R.id.image));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.panel).getVisibility());
    }

    @Test
    public void setWallpaperGivesTheImagesBitmap() {
        // AsyncTask background work runs inline on the calling thread, and idling the main looper
        // afterwards runs its completion step.
        ShadowPausedAsyncTask.overrideExecutor(new java.util.concurrent.Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        shadowOf(activity).clickMenuItem(R.id.wallpaper);
        shadowOf(Looper.getMainLooper()).idle();
        TouchImageView image = (TouchImageView) activity.findViewById(R.id.image);
        // The bitmap the wallpaper manager received must match the shown image's bitmap pixel for
        // pixel.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap()
                .sameAs(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareListsResolvedTargetsAndStartsTheChosenOne() throws Exception {
        ComponentName target = new ComponentName("org.example.notes", "org.example.notes.ShareActivity");
        // Registering a component with an ACTION_SEND filter for text/plain lets the package
        // manager resolve it as a share target.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(target, filter);

        MenuBuilder menu = openMenu();
        android.view.MenuItem share = menu.findItem(R.id.share);
        menu.performItemAction(share, 0);
        // The submenu gets one entry per resolved target, which is one here.
        assertEquals(1, share.getSubMenu().size());
        menu.performItemAction(share.getSubMenu().getItem(0), 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(target, started.getComponent());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        // The chosen target is started directly with ACTION_SEND and the caption string as
        // EXTRA_TEXT.
        assertEquals(activity.getString(R.string.caption), started.getStringExtra(Intent.EXTRA_TEXT));

        ((TouchImageView) activity.findViewById(R.id.image)).setImageDrawable(null);
        // The submenu is rebuilt each time share is opened, and with no image it offers no
        // targets.
        menu.performItemAction(share, 0);
        assertEquals(0, share.getSubMenu().size());
    }

    @Test
    public void settingsStoreTheAnalyticsChoice() {
        shadowOf(activity).clickMenuItem(R.id.settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        SettingsActivity settingsActivity = (SettingsActivity) Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        CheckBoxPreference checkBox = (CheckBoxPreference) settingsActivity.findPreference("enable_analytics");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settingsActivity);
        // The analytics box starts checked.
        assertTrue(checkBox.isChecked());

        ListView list = settingsActivity.getListView();
        // Row 0 is the analytics check box. Clicking it unchecks the box, stores false and logs
        // "Disabled in Prefs" under the "Analytics" tag.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(checkBox.isChecked());
        assertFalse(preferences.getBoolean("enable_analytics", true));
        assertEquals("Disabled in Prefs", ShadowLog.getLogsForTag("Analytics").get(0).msg);

        // Built over the same preferences and check box the screen uses, so both effects of each
        // call can be read back here.
        PrefsOptOutCallback callback = new PrefsOptOutCallback(preferences, checkBox);
        callback.a(false);
        assertTrue(checkBox.isChecked());
        assertTrue(preferences.getBoolean("enable_analytics", false));
        callback.a(true);
        assertFalse(checkBox.isChecked());
        assertFalse(preferences.getBoolean("enable_analytics", true));
    }
}
