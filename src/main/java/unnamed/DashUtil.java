package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;

public final class DashUtil {
	private DashUtil() {
	}

	public static DataSpec buildRequestSpec(Representation representation, RangedUri requestUri, int flags) {
		// Always uses the first entry of representation.baseUrls, so an empty list throws
		// IndexOutOfBoundsException.
		return buildDataSpec(representation.baseUrls.get(0).url, requestUri, representation.getCacheKey(), flags);
	}

	public static DataSpec buildDataSpec(String baseUrl, RangedUri requestUri, @Nullable String cacheKey, int flags) {
		return new DataSpec.Builder().setUri(requestUri.resolveUri(baseUrl)).setPosition(requestUri.start).setLength(requestUri.length).setKey(cacheKey).setFlags(flags).build();
	}

	@Nullable
	private static Representation findRepresentation(Period period, int trackType) {
		int groupIndex = period.getAdaptationSetIndex(trackType);
		// A result of -1 yields null without indexing period.adaptationSets.
		if (groupIndex == -1) {
			return null;
		}
		List<Representation> representations = period.adaptationSets.get(groupIndex).representations;
		// Only the first representation of the group is used, and an empty group yields null.
		return !representations.isEmpty() ? representations.get(0) : null;
	}

	@Nullable
	public static ChunkIndex loadChunkIndex(DataSource dataSource, int trackType, Representation representation) throws IOException {
		return loadChunkIndexWithBaseUrl(dataSource, trackType, representation, 0);
	}

	@Nullable
	public static ChunkIndex loadChunkIndexWithBaseUrl(DataSource dataSource, int trackType, Representation representation, int baseUrlIndex) throws IOException {
		// Without getInitializationUri() there is nothing to load, so the method returns null and creates no
		// extractor.
		if (representation.getInitializationUri() == null) {
			return null;
		} else {
			ChunkExtractor chunkExtractor = createChunkExtractor(trackType, representation.format);

			try {
				extractWithBaseUrl(chunkExtractor, dataSource, representation, baseUrlIndex, true);
			} finally {
				// Released even when the load throws, and the index is read from it only
				// afterwards.
				chunkExtractor.release();
			}

			return chunkExtractor.getChunkIndex();
		}
	}

	@Nullable
	public static Format loadSampleFormatFromPeriod(DataSource dataSource, Period period) throws IOException {
		// Tries track type 2 first, then type 1, and returns null when the period has neither.
		int trackType = 2;
		Representation representation = findRepresentation(period, 2);
		if (representation == null) {
			trackType = 1;
			representation = findRepresentation(period, 1);
			if (representation == null) {
				return null;
			}
		}

		Format mediaFormat = representation.format;
		Format sampleFormat = loadFormatFromRepresentation(dataSource, trackType, representation);
		// Falls back to representation.format when loading returned null.
		return sampleFormat != null ? sampleFormat.withManifestFormatInfo(mediaFormat) : mediaFormat;
	}

	/**
	 * baseUrlIndex indexes representation.baseUrls, and that entry's url is passed as baseUrl for every request
	 * made here.
	 */
	private static void extractWithBaseUrl(ChunkExtractor chunkExtractor, DataSource dataSource, Representation representation, int baseUrlIndex, boolean loadIndex) throws IOException {
		RangedUri rangeUri = Assertions.checkNotNull(representation.getInitializationUri());
		if (loadIndex) {
			RangedUri indexUri = representation.getIndexUri();
			// With loadIndex set but no getIndexUri(), nothing is loaded at all, not even getInitializationUri().
			if (indexUri == null) {
				return;
			}

			// When attemptMerge() returns non-null, only its result is loaded; otherwise
			// getInitializationUri() is loaded first and getIndexUri() second.
			RangedUri requestUri = rangeUri.attemptMerge(indexUri, representation.baseUrls.get(baseUrlIndex).url);
			if (requestUri != null) {
				rangeUri = requestUri;
			} else {
				executeChunkLoad(dataSource, representation, baseUrlIndex, chunkExtractor, rangeUri);
				rangeUri = indexUri;
			}
		}

		executeChunkLoad(dataSource, representation, baseUrlIndex, chunkExtractor, rangeUri);
	}

	public static void extractWithIndex(ChunkExtractor chunkExtractor, DataSource dataSource, Representation representation, boolean loadIndex) throws IOException {
		extractWithBaseUrl(chunkExtractor, dataSource, representation, 0, loadIndex);
	}

	private static void executeChunkLoad(DataSource dataSource, Representation representation, int baseUrlIndex, ChunkExtractor chunkExtractor, RangedUri requestUri) throws IOException {
		// Every load here passes flags 0 and getCacheKey() as the cache key.
		DataSpec dataSpec = buildDataSpec(representation.baseUrls.get(baseUrlIndex).url, requestUri, representation.getCacheKey(), 0);
		new ChunkLoader(dataSource, dataSpec, representation.format, 0, null, chunkExtractor).load();
	}

	public static DashManifest loadManifest(DataSource dataSource, Uri uri) throws IOException {
		return ManifestLoader.load(dataSource, new DashManifestParser(), uri, 4);
	}

	@Nullable
	public static Format loadFormatFromRepresentation(DataSource dataSource, int trackType, Representation representation) throws IOException {
		return loadFormatWithBaseUrl(dataSource, trackType, representation, 0);
	}

	@Nullable
	public static Format loadFormatWithBaseUrl(DataSource dataSource, int trackType, Representation representation, int baseUrlIndex) throws IOException {
		if (representation.getInitializationUri() == null) {
			return null;
		} else {
			ChunkExtractor chunkExtractor = createChunkExtractor(trackType, representation.format);

			try {
				// loadIndex is false here, so only getInitializationUri() is loaded and getIndexUri() is never requested.
				extractWithBaseUrl(chunkExtractor, dataSource, representation, baseUrlIndex, false);
			} finally {
				chunkExtractor.release();
			}

			// Only the first entry of getSampleFormats() is returned.
			return NullChecks.castNonNullArray(chunkExtractor.getSampleFormats())[0];
		}
	}

	private static ChunkExtractor createChunkExtractor(int trackType, Format format) {
		String containerMimeType = format.containerMimeType;
		// WebM streams are Matroska; everything else is read as fragmented MP4.
		boolean isWebm = containerMimeType != null
				&& (containerMimeType.startsWith("video/webm") || containerMimeType.startsWith("audio/webm"));

		Extractor extractor;
		if (isWebm) {
			extractor = new MatroskaExtractor();
		} else {
			extractor = new FragmentedMp4Extractor();
		}

		return new DefaultChunkExtractor(extractor, trackType, format);
	}
}
