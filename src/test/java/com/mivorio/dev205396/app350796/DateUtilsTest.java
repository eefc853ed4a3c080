/*
 * Checks that DateUtils turns feed dates into the stored UTC form and that DateFormatCache keeps
 * one format per pattern and thread.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class DateUtilsTest {
    @Test
    public void feedDatesComeOutInUtc() {
        assertEquals("2003-06-10 04:00:00", DateUtils.normalizeDate("Tue, 10 Jun 2003 04:00:00 GMT"));
        // 04:00 at +0200 is 02:00 in UTC, and 18:30:02.250 at +01:00 is 17:30:02, the fraction
        // dropped by the stored pattern.
        assertEquals("2003-06-10 02:00:00", DateUtils.normalizeDate("Tue, 10 Jun 2003 04:00:00 +0200"));
        assertEquals("2003-12-13 18:30:02", DateUtils.normalizeDate("2003-12-13T18:30:02Z"));
        assertEquals("2003-12-13 17:30:02", DateUtils.normalizeDate("2003-12-13T18:30:02.250+01:00"));
        assertTrue(DateUtils.currentDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void unreadableDateComesBackUnchanged() {
        // No pattern parses the text, so it is returned as given.
        assertEquals("yesterday", DateUtils.normalizeDate("yesterday"));
    }

    @Test
    public void oneThreadSharesOneFormatPerPattern() throws Exception {
        final SimpleDateFormat format = DateFormatCache.getFormat("yyyy", false);
        assertSame(format, DateFormatCache.getFormat("yyyy", false));
        // The cached format is expected in UTC, which the normalised results above rely on.
        assertEquals("UTC", format.getTimeZone().getID());
        final SimpleDateFormat[] other = new SimpleDateFormat[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                other[0] = DateFormatCache.getFormat("yyyy", false);
            }
        };
        thread.start();
        thread.join();
        // A second thread gets its own instance, so no format is shared across threads.
        assertNotSame(format, other[0]);
    }
}
