package com.mivorio.dev205396.app350796;

import java.text.ParseException;
import java.util.Date;

/**
 * Dates as "yyyy-MM-dd HH:mm:ss" in UTC, using the formats cached for this thread.
 */
final class DateUtils {
    private static final String STORED = "yyyy-MM-dd HH:mm:ss";

    /**
     * RFC 822 as in RSS pubDate, then ISO 8601 as in Atom updated, with and without fractions.
     */
    private static final String[] FEED_PATTERNS = {
            "EEE, d MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX"
    };

    static String currentDate() {
        return DateFormatCache.getFormat(STORED, false).format(new Date());
    }

    /**
     * A value that no pattern reads comes back unchanged.
     */
    static String normalizeDate(String value) {
        // The patterns are tried in array order, and the first one that reads the value wins.
        for (String pattern : FEED_PATTERNS) {
            try {
                Date date = DateFormatCache.getFormat(pattern, false).parse(value);
                // Example: "Tue, 10 Jun 2003 04:00:00 +0200" becomes "2003-06-10 02:00:00".
                return DateFormatCache.getFormat(STORED, false).format(date);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return value;
    }
}
