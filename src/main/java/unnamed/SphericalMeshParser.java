/*
 * Turns a byte array of spherical projection data into an ExoPlayer Projection built from one or
 * two meshes. parseProjection peeks at bytes 4 to 7; when they match the container header,
 * findMeshBox walks top-level boxes to the first YTMP or MSHP box, otherwise the data is read as a
 * mesh container directly. readMeshContainer inflates or passes through the payload,
 * readMeshEntries collects every mesh data box, and readMesh decodes each mesh from bit-packed,
 * delta and zigzag coded indices. Malformed fields, or truncation raised as
 * ArrayIndexOutOfBoundsException, lead to a null result.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.video.spherical.Projection;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class SphericalMeshParser {
  private static final int PROJECTION_CONTAINER = 1886547818;

  private static final int YTMP_BOX = 2037673328;
  private static final int MSHP_BOX = 1836279920;
  private static final int RAW_BOX = 1918990112;
  private static final int DEFLATE_BOX = 1684433976;

  private static final int MESH_DATA_BOX = 1835365224;

  /**
   * These caps are checked before any array is sized from a count read out of the data.
   */
  private static final int MAX_COORDINATE_COUNT = 10000;
  private static final int MAX_INDEX_COUNT = 32000;
  private static final int MAX_TRIANGLE_COUNT = 128000;

  private SphericalMeshParser() {}

  @Nullable
  public static Projection parseProjection(byte[] projectionData, int stereoMode) {
    ByteArrayReader projectionReader = new ByteArrayReader(projectionData);
    ArrayList<Projection.Mesh> meshes = null;
    try {
      if (hasProjectionHeader(projectionReader)) {
        meshes = findMeshBox(projectionReader);
      } else {
        meshes = readMeshContainer(projectionReader);
      }
    } catch (ArrayIndexOutOfBoundsException exception) {
      // Truncated data is treated as having no projection.
    }

    if (meshes == null) {
      return null;
    }

    // Exactly one or two meshes build a Projection; an empty list or three or more give null.
    switch (meshes.size()) {
      case 1:
        return new Projection(meshes.get(0), stereoMode);
      case 2:
        return new Projection(meshes.get(0), meshes.get(1), stereoMode);
      default:
        return null;
    }
  }

  private static boolean hasProjectionHeader(ByteArrayReader input) {
    // Reads the int at offset 4 and then rewinds to 0, so both branches start from the beginning;
    // findMeshBox skips those first 8 bytes itself.
    input.skipBytes(4);
    int firstFourBytesAsInt = input.readInt();
    input.setPosition(0);
    return firstFourBytesAsInt == PROJECTION_CONTAINER;
  }

  @Nullable
  private static Projection.Mesh readMesh(ByteArrayReader input) {
    int coordinateCount = input.readInt();
    if (coordinateCount < 0 || coordinateCount > MAX_COORDINATE_COUNT) {
      return null;
    }

    float[] coordinates = new float[coordinateCount];
    for (int i = 0; i < coordinateCount; i++) {
      coordinates[i] = input.readFloat();
    }

    int indexCount = input.readInt();
    if (indexCount < 0 || indexCount > MAX_INDEX_COUNT) {
      return null;
    }

    // Doubling leaves room for the zigzag sign bit. For example, 100 coordinates gives log2(200)
    // rounded up, which is 8 bits per index.
    int unsignedCoordinateCount = coordinateCount * 2;
    int indexSize = (int) Math.ceil(Math.log(unsignedCoordinateCount) / Math.log(2));
    BitArrayReader bitArray = new BitArrayReader(input.getData());
    // The bit reader shares the byte array but the byte reader does not advance with it; that is
    // harmless because readMeshEntries jumps to the box end after readMesh.
    bitArray.setPosition(input.getPosition() * 8);

    float[] stitchedVertices = new float[indexCount * 5];
    // Holds the previous absolute index for each of the 5 columns; each decoded value is a delta,
    // so previous 10 with raw bits 3 (zigzag -2) gives 8.
    int[] clippedVertexIndices = new int[5];
    int stitchedVerticesPosition = 0;
    for (int i = 0; i < indexCount; i++) {
      for (int j = 0; j < 5; j++) {
        int index = clippedVertexIndices[j] + decodeZigZag(bitArray.readBits(indexSize));
        if (index >= coordinateCount || index < 0) {
          return null;
        }
        // Each vertex record becomes 5 floats, later split into three position values and two
        // texture values.
        stitchedVertices[stitchedVerticesPosition++] = coordinates[index];
        clippedVertexIndices[j] = index;
      }
    }

    // Align to the next byte boundary.
    bitArray.setPosition(8 * ((bitArray.getPosition() + 7) / 8));
    int subMeshCount = bitArray.readBits(32);
    // Each sub-mesh header takes at least 48 bits of the remaining data.
    long remainingBits = input.limit() * 8L - bitArray.getPosition();
    if (subMeshCount < 0 || subMeshCount > remainingBits / 48) {
      return null;
    }
    Projection.SubMesh[] subMeshes = new Projection.SubMesh[subMeshCount];
    for (int i = 0; i < subMeshCount; i++) {
      int textureId = bitArray.readBits(8);
      int drawMode = bitArray.readBits(8);
      int unsignedStitchedVertexCount = bitArray.readBits(32);
      if (unsignedStitchedVertexCount < 0 || unsignedStitchedVertexCount > MAX_TRIANGLE_COUNT) {
        return null;
      }

      int unsignedIndexCount = indexCount * 2;
      // Same doubling rule as indexSize, applied to indexCount: 300 indices give log2(600) rounded
      // up, which is 10 bits.
      int clippedIndexSize = (int) Math.ceil(Math.log(unsignedIndexCount) / Math.log(2));
      float[] textures = new float[unsignedStitchedVertexCount * 2];
      float[] trianglesVertices = new float[unsignedStitchedVertexCount * 3];
      int index = 0;
      for (int j = 0; j < unsignedStitchedVertexCount; j++) {
        // The running index restarts at 0 for each sub-mesh and must land inside the stitched
        // vertex records.
        index += decodeZigZag(bitArray.readBits(clippedIndexSize));
        if (index < 0 || index >= indexCount) {
          return null;
        }
        trianglesVertices[j * 3] = stitchedVertices[index * 5];
        trianglesVertices[j * 3 + 1] = stitchedVertices[index * 5 + 1];
        trianglesVertices[j * 3 + 2] = stitchedVertices[index * 5 + 2];
        textures[j * 2] = stitchedVertices[index * 5 + 3];
        textures[j * 2 + 1] = stitchedVertices[index * 5 + 4];
      }
      subMeshes[i] = new Projection.SubMesh(textureId, trianglesVertices, textures, drawMode);
    }
    return new Projection.Mesh(subMeshes);
  }

  @Nullable
  private static ArrayList<Projection.Mesh> readMeshContainer(ByteArrayReader input) {
    // A nonzero first byte rejects the container; the next int picks deflated or raw payload.
    if (input.readUnsignedByte() != 0) {
      return null;
    }
    input.skipBytes(7);

    ByteArrayReader source;
    int possibleBoxId = input.readInt();
    if (possibleBoxId == DEFLATE_BOX) {
      source = new ByteArrayReader();
      // The true flag makes Inflater expect raw deflate data with no zlib header or trailer, and
      // end in the finally block frees its native memory even when inflating fails.
      Inflater inflater = new Inflater(true);
      try {
        if (!InflaterUtil.inflate(input, source, inflater)) {
          return null;
        }
      } finally {
        inflater.end();
      }
    } else if (possibleBoxId == RAW_BOX) {
      // Continues on the same reader, whose limit findMeshBox may already have narrowed to the
      // enclosing box.
      source = input;
    } else {
      return null;
    }

    return readMeshEntries(source);
  }

  @Nullable
  private static ArrayList<Projection.Mesh> findMeshBox(ByteArrayReader input) {
    input.skipBytes(8);
    int positionOfBox = input.getPosition();
    int endOfSearch = input.limit();
    while (positionOfBox < endOfSearch) {
      int boxSize = input.readInt();
      // Box sizes count from the box start, so a box at 8 with size 20 ends at 28, where the next
      // box is read.
      int endOfBox = positionOfBox + boxSize;
      // A zero or negative size, or a sum that overflows int and wraps negative, fails the first
      // test; a box running past the limit fails the second.
      if ((endOfBox <= positionOfBox) || (endOfBox > endOfSearch)) {
        return null;
      }
      int boxType = input.readInt();
      if ((boxType == YTMP_BOX) || (boxType == MSHP_BOX)) {
        // Narrowing the limit keeps the nested parse inside this box.
        input.setLimit(endOfBox);
        return readMeshContainer(input);
      }

      input.setPosition(endOfBox);
      positionOfBox = endOfBox;
    }
    return null;
  }

  @Nullable
  private static ArrayList<Projection.Mesh> readMeshEntries(ByteArrayReader input) {
    ArrayList<Projection.Mesh> meshes = new ArrayList<>();
    int positionOfBox = input.getPosition();
    int endOfSearch = input.limit();
    while (positionOfBox < endOfSearch) {
      int boxSize = input.readInt();
      int endOfBox = positionOfBox + boxSize;
      if ((endOfBox <= positionOfBox) || (endOfBox > endOfSearch)) {
        return null;
      }

      int boxType = input.readInt();

      // Boxes of other types are skipped, and one failing mesh discards the whole list.
      if (boxType == MESH_DATA_BOX) {
        Projection.Mesh mesh = readMesh(input);
        if (mesh == null) {
          return null;
        }

        meshes.add(mesh);
      }

      // Jumps to the box end however far readMesh read, so padding or trailing data inside a box
      // is ignored.
      input.setPosition(endOfBox);
      positionOfBox = endOfBox;
    }
    return meshes;
  }

  /**
   * Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2, so small deltas of either sign need few bits.
   */
  private static int decodeZigZag(int value) {
    return (value & 1) != 0 ? -1 - (value >> 1) : value >> 1;
  }
}
