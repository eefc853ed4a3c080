/*
 * Checks that a ToastRunnable created with a running service as its context shows its message as a
 * toast when run.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {
    @Test
    public void toastRunnableShowsItsMessage() {
        RssService service = Robolectric.setupService(RssService.class);
        new ToastRunnable(service, "Feeds updated").run();
        assertEquals("Feeds updated", ShadowToast.getTextOfLatestToast());
    }
}
