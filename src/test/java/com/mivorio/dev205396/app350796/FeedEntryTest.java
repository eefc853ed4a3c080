/*
 * Checks how FeedEntry.setField turns named feed fields into entry members: links resolve against
 * the feed base and the entry's own bases, repeated description and content text is joined, and
 * dates become plain date and time text. Other tests cover reset, thumbnail extraction from HTML
 * and a field name built at run time.
 */
package com.mivorio.dev205396.app350796;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FeedEntryTest {
    private final FeedEntry entry = new FeedEntry(null, 1L, false, false);

    @Test
    public void setFieldFillsEachField() {
        entry.setField("feed_xmlbase", "http://example.com/feed/rss.xml");
        entry.setField("link", "/top.html");
        // With no entry base set yet, the leading slash is dropped and the feed base is not
        // applied, so "/top.html" becomes "top.html".
        assertEquals("top.html", entry.link);

        // Entry bases stack, so "/posts/" then "2024" give posts/2024 under the feed base's
        // folder. The feed file name "rss.xml" is dropped, and the trailing space of "/a.html " is
        // trimmed.
        entry.setField("xmlbase", "/posts/");
        entry.setField("xmlbase", "2024");
        entry.setField("link", "/a.html ");
        entry.setField("media_link", "img.png");
        assertEquals("http://example.com/feed/posts/2024/a.html", entry.link);
        assertEquals("http://example.com/feed/posts/2024/img.png", entry.mediaLink);
        entry.setField("link", "http://other.org/b.html");
        assertEquals("http://other.org/b.html", entry.link);
        entry.setField("link", "https://other.org/c.html");
        entry.setField("media_link", "https://other.org/c.png");
        assertEquals("https://other.org/c.html", entry.link);
        assertEquals("https://other.org/c.png", entry.mediaLink);

        entry.setField("title", "Title");
        entry.setField("guid", "id-1");
        // A repeated description or content value is appended after one space, so "a" then "b"
        // gives "a b".
        entry.setField("description", "a");
        entry.setField("description", "b");
        entry.setField("content", "c");
        entry.setField("content", "d");
        entry.setField("thumb", "t.png");
        entry.setField("encoded", "<p>e</p>");
        entry.setField("channel_image", "logo.png");
        assertEquals("Title", entry.title);
        assertEquals("id-1", entry.guid);
        assertEquals("a b", entry.description);
        assertEquals("c d", entry.content);
        assertEquals("t.png", entry.thumbnail);
        assertEquals("<p>e</p>", entry.encoded);
        assertEquals("logo.png", entry.channelImage);

        assertFalse(entry.hasDate);
        // Only a publication date sets hasDate. The RFC 822 and ISO 8601 inputs both come out in
        // the same "2003-06-10 04:00:00" form.
        entry.setField("pubdate", "Tue, 10 Jun 2003 04:00:00 GMT");
        assertTrue(entry.hasDate);
        entry.setField("updated", "2003-12-13T18:30:02Z");
        assertEquals("2003-06-10 04:00:00", entry.pubDate);
        assertEquals("2003-12-13 18:30:02", entry.updatedDate);
    }

    @Test
    public void resetKeepsTheFeedsBaseAndImage() {
        entry.setField("feed_xmlbase", "http://example.com/feed/");
        entry.setField("channel_image", "logo.png");
        entry.setField("xmlbase", "posts");
        entry.setField("title", "Title");
        entry.setField("pubdate", "Tue, 10 Jun 2003 04:00:00 GMT");
        // After reset, title is empty, pubDate falls back to fetchedDate and hasDate is false, but
        // channelImage and the feed base stay. Because the entry base is cleared, "a.html" stays
        // bare until the new base "other" is joined under ".../feed/".
        entry.reset();
        assertEquals("", entry.title);
        assertEquals(entry.fetchedDate, entry.pubDate);
        assertFalse(entry.hasDate);
        assertEquals("logo.png", entry.channelImage);
        entry.setField("link", "a.html");
        assertEquals("a.html", entry.link);
        entry.setField("xmlbase", "other");
        entry.setField("link", "a.html");
        assertEquals("http://example.com/feed/other/a.html", entry.link);
    }

    @Test
    public void feedBaseOfABareHostKeepsTheHost() {
        // A base with no path keeps its host instead of losing a last segment.
        entry.setField("feed_xmlbase", "http://example.com");
        entry.setField("xmlbase", "posts");
        entry.setField("link", "a.html");
        assertEquals("http://example.com/posts/a.html", entry.link);
    }

    @Test
    public void extractThumbnailTakesTheFirstImageOnce() {
        // With no img tag the call returns false. The first src found wins, and once a thumbnail
        // is set later calls return false and leave it unchanged.
        assertFalse(entry.extractThumbnail("<p>no image</p>"));
        assertTrue(entry.extractThumbnail("<p><img src=\"one.png\"><img src=\"two.png\"></p>"));
        assertEquals("one.png", entry.thumbnail);
        assertFalse(entry.extractThumbnail("<img src=\"three.png\">"));
        assertEquals("one.png", entry.thumbnail);
    }

    @Test
    public void fieldNameBuiltAtRunTimeIsIgnored() {
        // This name equals "title" in text but is a new String instance, and the test expects
        // title to stay empty.
        entry.setField(new StringBuilder("tit").append("le").toString(), "Title");
        assertEquals("", entry.title);
    }
}
