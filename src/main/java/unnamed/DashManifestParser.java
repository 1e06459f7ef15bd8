/*
 * Turns an MPD stream into a DashManifest by walking a DOM tree. parse checks the root and walks
 * the Period and AdaptationSet elements, and parseAdaptationSet builds each Representation's
 * format, segment ranges and base URLs. Base URLs flow downward: each level starts from its
 * parent's list, seeded with the manifest URI, and replaces that list only when it has BaseURL
 * elements of its own. Elements are matched by local name among direct children only, so namespace
 * prefixes do not matter.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Parses the part of a DASH MPD that DashUtil reads: periods, their adaptation sets (type from
 * contentType or mimeType, language) and representations (id, mimeType, BaseURL resolved from the
 * MPD down, SegmentBase with its Initialization range and indexRange, inherited from the
 * adaptation set). Segment templates and lists, live manifests and descriptors are not read.
 */
public final class DashManifestParser implements ManifestLoader.Parser<DashManifest> {

  @Override
  public DashManifest parse(Uri uri, InputStream input) throws IOException {
    Element mpd;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Without namespace awareness, DOM nodes have a null local name, and the root check and
      // every children lookup would then fail.
      factory.setNamespaceAware(true);
      mpd = factory.newDocumentBuilder().parse(input).getDocumentElement();
    } catch (ParserConfigurationException | SAXException e) {
      // Parser setup and XML syntax errors both surface as IOException, the one checked exception
      // parse declares.
      throw new IOException("Malformed MPD", e);
    }
    if (!"MPD".equals(mpd.getLocalName())) {
      throw new IOException("Not an MPD: " + mpd.getLocalName());
    }
    // The manifest URI is the root of resolution, so an MPD with no BaseURL resolves everything
    // against the URI it was loaded from.
    List<String> mpdUrls = baseUrls(mpd, Collections.singletonList(uri.toString()));
    List<Period> periods = new ArrayList<>();
    for (Element period : children(mpd, "Period")) {
      List<String> periodUrls = baseUrls(period, mpdUrls);
      List<AdaptationSet> adaptationSets = new ArrayList<>();
      for (Element set : children(period, "AdaptationSet")) {
        adaptationSets.add(parseAdaptationSet(set, baseUrls(set, periodUrls)));
      }
      periods.add(new Period(adaptationSets));
    }
    return new DashManifest(periods);
  }

  private static AdaptationSet parseAdaptationSet(Element set, List<String> setUrls) {
    // An absent or unrecognised contentType yields -1, which the mimeType of a representation may
    // replace below.
    int type = trackType(set.getAttribute("contentType"));
    List<Representation> representations = new ArrayList<>();
    for (Element representation : children(set, "Representation")) {
      // A representation's own mimeType wins over the set's, and the result is null when neither
      // has one.
      String mimeType = attribute(representation, "mimeType", attribute(set, "mimeType", null));
      // Only the first representation with a mimeType can set the type, because once it is not -1
      // it stays fixed. For example, "video/mp4" gives the prefix "video" and so 2, while a value
      // with no '/' gives an empty prefix and stays -1.
      if (type == -1 && mimeType != null) {
        type = trackType(mimeType.substring(0, Math.max(mimeType.indexOf('/'), 0)));
      }
      Format format = new Format.Builder()
          .setId(attribute(representation, "id", null))
          .setContainerMimeType(mimeType)
          .setLanguage(attribute(representation, "lang", attribute(set, "lang", null)))
          .build();
      // The representation's SegmentBase replaces the set's whole element; attributes are not
      // merged between the two.
      Element segmentBase = child(representation, "SegmentBase", child(set, "SegmentBase", null));
      RangedUri initialization = null;
      RangedUri index = null;
      if (segmentBase != null) {
        String indexRange = attribute(segmentBase, "indexRange", null);
        // The index range always refers to the representation's own media, so it carries no
        // sourceURL.
        index = indexRange == null ? null : rangedUri(null, indexRange);
        Element init = child(segmentBase, "Initialization", null);
        // An Initialization element without a range covers its whole resource, from its sourceURL
        // if it has one.
        initialization = init == null ? null : rangedUri(attribute(init, "sourceURL", null), attribute(init, "range", null));
      }
      List<BaseUrl> baseUrls = new ArrayList<>();
      for (String url : baseUrls(representation, setUrls)) {
        baseUrls.add(new BaseUrl(url));
      }
      representations.add(new Representation(format, baseUrls, initialization, index, null));
    }
    return new AdaptationSet(type, representations);
  }

  /** 1 audio, 2 video, 3 text, -1 otherwise. */
  private static int trackType(String contentType) {
    switch (contentType) {
      case "audio":
        return 1;
      case "video":
        return 2;
      case "text":
        return 3;
      default:
        return -1;
    }
  }

  /** A range "first-last" (inclusive); without a range, the whole resource. */
  private static RangedUri rangedUri(@Nullable String sourceUrl, @Nullable String range) {
    if (range == null) {
      // Start 0 with length -1 marks the whole resource, with no known end.
      return new RangedUri(sourceUrl, 0, -1);
    }
    int dash = range.indexOf('-');
    // For "500-999", start is 500 and the length is 999 - 500 + 1 = 500, since the range is
    // inclusive. A range with no '-' throws StringIndexOutOfBoundsException, and non-numeric parts
    // throw NumberFormatException.
    long start = Long.parseLong(range.substring(0, dash).trim());
    return new RangedUri(sourceUrl, start, Long.parseLong(range.substring(dash + 1).trim()) - start + 1);
  }

  /** The element's BaseURLs resolved against each parent URL, or the parents' when it has none. */
  private static List<String> baseUrls(Element element, List<String> parentUrls) {
    List<String> urls = new ArrayList<>();
    for (Element baseUrl : children(element, "BaseURL")) {
      // Every BaseURL is paired with every parent, BaseURL first; two BaseURLs under three parent
      // URLs give six URLs.
      for (String parent : parentUrls) {
        urls.add(RangedUri.resolve(parent, baseUrl.getTextContent().trim()));
      }
    }
    // When the element has no BaseURL, the parent list object itself is handed down.
    return urls.isEmpty() ? parentUrls : urls;
  }

  @Nullable
  private static String attribute(Element element, String name, @Nullable String defaultValue) {
    // hasAttribute separates an absent attribute from an empty one, which getAttribute alone would
    // not.
    return element.hasAttribute(name) ? element.getAttribute(name) : defaultValue;
  }

  @Nullable
  private static Element child(Element parent, String name, @Nullable Element defaultValue) {
    List<Element> found = children(parent, name);
    // Only the first matching child is used, and later duplicates are ignored.
    return found.isEmpty() ? defaultValue : found.get(0);
  }

  private static List<Element> children(Element parent, String name) {
    List<Element> found = new ArrayList<>();
    // Only direct children are scanned, not all descendants, and text and comment nodes are
    // skipped.
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element && name.equals(node.getLocalName())) {
        found.add((Element) node);
      }
    }
    return found;
  }
}
