/*
 * Checks that SkipInputStream and SkipInputStreamAlt still skip when the wrapped stream's own skip
 * never moves. They fall back to reading bytes, and at the end of the stream they report only the
 * bytes actually passed.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

import org.junit.Test;

public class SkipInputStreamTest {
    /** Ten bytes 0..9 from a stream whose own skip never moves. */
    private static InputStream stalling() {
        return new FilterInputStream(new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9})) {
            @Override
            public long skip(long n) {
                return 0L;
            }
        };
    }

    @Test
    public void stallingSkipIsReadThroughAndEndStopsTheCount() throws Exception {
        InputStream[] streams = {new SkipInputStream(stalling()), new SkipInputStreamAlt(stalling())};
        for (InputStream stream : streams) {
            // Skipping 4 passes bytes 0 to 3, so the next read returns 4. Asking for 20 then finds
            // only bytes 5 to 9 and returns 5, after which read gives -1.
            assertEquals(4L, stream.skip(4));
            assertEquals(4, stream.read());
            assertEquals(5L, stream.skip(20));
            assertEquals(-1, stream.read());
        }
    }
}
