/*
 * Collects the fields of one feed item as a parser reports them by name through setField, and can
 * take the first image of some markup as the item's thumbnail. The constructor records the fetch
 * time and clears every per-item field. reset clears those fields again for the next item but
 * keeps the feed-level base URL and channel image, so one object can be reused for a whole feed.
 * Relative links are joined onto a base built from feed_xmlbase and xmlbase values, so those must
 * arrive before the link they qualify.
 */
package com.mivorio.dev205396.app350796;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
  private String baseUrl;

  private String feedBaseUrl;

  boolean hasDate;

  boolean useCache;

  boolean keepRaw = false;

  long feedId;

  ContentResolver resolver;

  String guid;

  String title;

  String link;

  String mediaLink;

  String description;

  String content;

  String thumbnail;

  String pubDate;

  String updatedDate;

  String encoded;

  String channelImage;

  String fetchedDate;

  boolean valid;

  FeedEntry(ContentResolver contentResolver, long feedId, boolean useCache, boolean keepRaw) {
    this.useCache = useCache;
    resolver = contentResolver;
    this.feedId = feedId;
    this.keepRaw = keepRaw;

    // Taken before reset so that reset can copy it into pubDate.
    fetchedDate = DateUtils.currentDate();

    reset();

    feedBaseUrl = "";
    channelImage = "";

  }

  public final void reset() {
    title = "";
    guid = "";
    link = "";
    mediaLink = "";
    thumbnail = "";
    description = "";
    content = "";
    // Entries without a date of their own get the fetch date.
    pubDate = fetchedDate;
    updatedDate = "";
    encoded = "";
    baseUrl = "";
    valid = true;
    hasDate = false;
  }

  /**
   * Compares field by reference, so a name matches only when the caller passes the same string
   * instance, such as the same literal. Unknown names are ignored. description and content append
   * repeated values with a space between them; every other field is overwritten.
   */
  public final void setField(String field, String value) {
    if (field == "title") {
      title = value;
    } else if (field == "guid") {
      guid = value;
    } else if (field == "link") {
      // A single leading slash is dropped, so joining with baseUrl and one "/" separator gives no
      // double slash at the join.
      if (value.startsWith("/")) {
        value = value.substring(1);
      }
      if (value != null) {
        // Relative links are resolved against the entry's base URL.
        if (!baseUrl.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
          link = baseUrl + "/" + value;
        } else {
          link = value;
        }
      }

      link = link.replaceAll("\0", "");
      link = link.trim();

    } else if (field == "media_link") {
      if (value.startsWith("/")) {
        value = value.substring(1);
      }
      if (value != null) {
        if (!baseUrl.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
          mediaLink = baseUrl + "/" + value;
        } else {
          mediaLink = value;
        }
      }

      // Unlike link, mediaLink is not trimmed.
      mediaLink = mediaLink.replaceAll("\0", "");

    } else if (field == "description") {
      if (!description.equals("")) {
        description = description + " ";
      }
      description = description + value;
    } else if (field == "content") {
      if (!content.equals("")) {
        content = content + " ";
      }
      content = content + value;
    } else if (field == "pubdate") {

      // hasDate records that the item supplied its own date rather than keeping the fetch date
      // that reset assigns.
      hasDate = true;

      pubDate = DateUtils.normalizeDate(value);
    } else if (field == "updated") {

      hasDate = true;

      updatedDate = DateUtils.normalizeDate(value);
    } else if (field == "thumb") {
      thumbnail = value;
    } else if (field == "encoded") {
      encoded = value;
    } else if (field == "xmlbase") {
      if (value.startsWith("/")) {
        value = value.substring(1);
      }

      if (value.endsWith("/")) {
        value = value.substring(0, value.length() - 1);
      }

      if (baseUrl.equals("")) {
        if (!feedBaseUrl.equals("")) {
          baseUrl = feedBaseUrl + "/" + value;
        } else {
          baseUrl = value;
        }
      } else {
        baseUrl = baseUrl + "/" + value;
      }
    } else if (field == "feed_xmlbase") {
      // Strip a trailing file name (a last path part with a period in it); a bare host stays.
      int slashIndex = value.lastIndexOf("/");
      if (slashIndex != -1 && !value.startsWith("//", slashIndex - 1)) {
        int periodIndex = value.indexOf(".", slashIndex);
        if (periodIndex != -1) {
          value = value.substring(0, slashIndex);
        }
      }

      if (value.endsWith("/")) {
        value = value.substring(0, value.length() - 1);
      }

      // Survives reset, so every item of the feed resolves against it.
      feedBaseUrl = value;
    } else if (field == "channel_image") {
      channelImage = value;
    }
  }

  // Takes the first image of the content as thumbnail; true only if one was found by this call.
  final boolean extractThumbnail(String pContent) {
    boolean found = false;

    // Only an empty thumbnail is filled. An existing one is left alone and false is returned.
    if (thumbnail == null || thumbnail.equals("")) {
      Document doc = Jsoup.parse(pContent);

      if (doc == null) {
        doc = Jsoup.parseBodyFragment(pContent);
      }

      if (doc != null) {
        Element firstImage = doc.select("img").first();

        if (firstImage != null) {
          // src is taken as written, relative or absolute. If the attribute is missing, the
          // thumbnail stays empty and found stays false.
          thumbnail = firstImage.attr("src");
        }
      }

      if (thumbnail != null && !thumbnail.equals("")) {
        found = true;
      }
    }

    return found;
  }

}
