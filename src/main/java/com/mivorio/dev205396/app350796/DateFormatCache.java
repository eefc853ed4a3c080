package com.mivorio.dev205396.app350796;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Per-thread cache of UTC SimpleDateFormat objects keyed by pattern; SimpleDateFormat is not
 * thread-safe, so instances must stay on one thread.
 */
final class DateFormatCache {
    private static final ThreadLocal cache = new SoftMapThreadLocal();

    /** Get a SimpleDateFormat with the pattern given, ensuring that it is shared between other
     * calls in the same thread. This also ensures that we use the UTC time zone.
     *
     * @param pattern The date pattern.
     * @param useLocale If true, then use the default Locale, otherwise use Locale.US.
     * @return A shared, thread-local instance of a SimpleDateFormat
     */
    public static SimpleDateFormat getFormat(String pattern, boolean useLocale) {
        // The map sits behind a SoftReference and may be cleared under memory pressure; it is
        // rebuilt below.
        Map map = (Map) ((SoftReference) cache.get()).get();
        if (map == null) {
            map = new HashMap();
            cache.set(new SoftReference(map));
        }

        // The key is the pattern only, so a format first made with one useLocale value is returned
        // for the other value too.
        SimpleDateFormat format = (SimpleDateFormat) map.get(pattern);
        if (format == null) {
            if (useLocale) {
                format = new SimpleDateFormat(pattern, Locale.getDefault());
            } else {
                format = new SimpleDateFormat(pattern, Locale.US);
            }
            // Every cached format uses UTC whatever the device time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            map.put(pattern, format);
        }
        return format;
    }
}
