/*
 * Exercises the ad code under Robolectric: a LeadBolt banner appears in its container and leaves
 * after about twenty seconds unless animations are off, the null network adds nothing, the static
 * fallback index moves only when given a view, and AdViewHelper swaps a view for an inflated
 * layout in place.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerShowsAndSlidesOutAfterTwentySeconds() {
        for (AdSlideDirection direction : AdSlideDirection.values()) {
            FrameLayout container = new FrameLayout(activity);
            // show must report true and put a banner reading "Ad" as the container's first child,
            // for both slide directions.
            assertTrue(new LeadBoltAdNetwork().show(activity, container, direction));
            View banner = container.getChildAt(0);
            assertEquals("Ad", ((TextView) banner).getText().toString());

            // The main looper's clock is advanced by hand: still visible at 19 s and gone at 21 s,
            // so the banner leaves between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(View.VISIBLE, banner.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void noSlideWhenAnimationsAreOff() {
        // With the animator duration scale at 0, AdAnimationSupport.isEnabled returns false, and
        // the banner is expected to stay visible even after 30 s.
        Settings.Global.putFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        FrameLayout container = new FrameLayout(activity);
        assertTrue(new LeadBoltAdNetwork().show(activity, container, AdSlideDirection.DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void nullNetworkShowsNothing() {
        FrameLayout container = new FrameLayout(activity);
        assertFalse(new NullAdNetwork().show(activity, container, AdSlideDirection.DOWN));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fallbackIndexMovesOnlyWithABannerView() throws Exception {
        // fallbackIndex is a static field, read through reflection with a null receiver, so it is
        // reset first to clear what other tests left.
        Field index = AdManager.class.getDeclaredField("fallbackIndex");
        index.setAccessible(true);
        AdManager manager = new AdManager();
        manager.resetFallbackIndex();
        // A null banner leaves the index at 0; a real view moves it to 1.
        manager.showNextFallback(null);
        assertEquals(0, index.getInt(null));
        manager.showNextFallback(new View(activity));
        assertEquals(1, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }

    @Test
    public void replaceWithLayoutTakesTheViewsPlace() {
        LinearLayout parent = new LinearLayout(activity);
        View first = new View(activity);
        View old = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(10, 20);
        parent.addView(first);
        parent.addView(old, params);

        View banner = AdViewHelper.replaceWithLayout(old, R.layout.ad_banner);
        // The banner takes index 1, the old view's slot, with the very same params object, and the
        // old view is detached.
        assertEquals(2, parent.getChildCount());
        assertSame(banner, parent.getChildAt(1));
        assertSame(params, banner.getLayoutParams());
        assertNull(old.getParent());

        // A view with no parent gets null before anything is inflated.
        assertNull(AdViewHelper.replaceWithLayout(new View(activity), R.layout.ad_banner));
    }
}
