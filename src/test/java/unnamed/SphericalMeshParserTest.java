/*
 * Builds projection mesh data bit by bit with MediaBytes, feeds it to
 * SphericalMeshParser.parseProjection and checks the decoded geometry, or null for broken input.
 * mesh() writes the coordinate table, the entries coded as zig-zag deltas and one sub-mesh of
 * delta-coded entry indices. container() puts the version, padding and encoding tag in front, and
 * deflate() gives raw deflate data for 'dfl8'. Every good case uses the same COORDS, ENTRIES and
 * STITCHED, so one assertMesh checks them all.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static unnamed.MediaBytes.box;
import static unnamed.MediaBytes.bytes;

import com.google.android.exoplayer2.video.spherical.Projection;

import java.util.Arrays;
import java.util.zip.Deflater;
import org.junit.Test;

/** Projection meshes: 'mesh' boxes stored raw ('raw '), deflated ('dfl8'), or in a 'proj' box. */
public class SphericalMeshParserTest {
  /**
   * Each entry holds five indices into this table, three for a vertex position and two for a
   * texture coordinate. For example, {0, 1, 2, 3, 4} gives vertex 0, 1, 2 and texture coordinate
   * 0.5, 0.25.
   */
  private static final float[] COORDS = {0f, 1f, 2f, 0.5f, 0.25f};
  private static final int[][] ENTRIES = {{0, 1, 2, 3, 4}, {2, 1, 0, 4, 3}, {1, 1, 1, 0, 0}};
  /**
   * Indices into ENTRIES: 0, 1, 2, 1 yields the four vertices that assertMesh expects, with entry
   * 1 repeated at the end.
   */
  private static final int[] STITCHED = {0, 1, 2, 1};

  /**
   * The smallest width that holds a zig-zag value for count items, ceil(log2(2 * count)): 5
   * coordinates need 4 bits, 3 entries need 3 bits, and 10001 coordinates need 15 bits.
   */
  private static int bitsFor(int count) {
    return (int) Math.ceil(Math.log(count * 2) / Math.log(2));
  }

  /**
   * Maps signed deltas to non-negative ones: 0 to 0, -1 to 1, 1 to 2, -2 to 3.
   */
  private static int zigZag(int value) {
    return value >= 0 ? 2 * value : -2 * value - 1;
  }

  /** A 'mesh' box: coordinates, delta-coded 5-column entries, one sub-mesh of delta-coded entry indices. */
  private static byte[] mesh(int textureId, int[][] entries, int coordinateCount) {
    MediaBytes.Bits bits = new MediaBytes.Bits().put(coordinateCount, 32);
    for (float c : COORDS) bits.put(Float.floatToIntBits(c), 32);
    bits.put(entries.length, 32);
    // Starts at zero, so the first entry's deltas are its values. The second entry {2, 1, 0, 4, 3}
    // then codes as deltas 2, 0, -2, 1, -1, written as 4, 0, 3, 2, 1.
    int[] last = new int[5];
    for (int[] entry : entries) {
      for (int j = 0; j < 5; j++) {
        bits.put(zigZag(entry[j] - last[j]), bitsFor(coordinateCount));
        last[j] = entry[j];
      }
    }
    // After byte alignment it writes one sub-mesh, its 8-bit texture id, mode 4 (checked as
    // subMesh.mode) and the number of indices.
    bits.align().put(1, 32).put(textureId, 8).put(4, 8).put(STITCHED.length, 32);
    // previous is updated in the loop step, so 0, 1, 2, 1 codes as deltas 0, 1, 1, -1, written as
    // 0, 2, 2, 1.
    for (int i = 0, previous = 0; i < STITCHED.length; previous = STITCHED[i++]) {
      bits.put(zigZag(STITCHED[i] - previous), bitsFor(entries.length));
    }
    return box("mesh", bits.toBytes());
  }

  private static byte[] container(String encoding, byte[] meshes) {
    // A version byte of 0 and seven more bytes come before the four-character encoding, and the
    // meshes follow it.
    return bytes((byte) 0, new byte[7], encoding, meshes);
  }

  private static byte[] deflate(byte[] data) {
    // The true argument (nowrap) gives raw deflate data without the zlib header and checksum.
    Deflater deflater = new Deflater(9, true);
    deflater.setInput(data);
    deflater.finish();
    // The extra 64 bytes leave room for data that doesn't shrink, and copyOf trims the buffer to
    // the length actually written.
    byte[] out = new byte[data.length + 64];
    int length = deflater.deflate(out);
    deflater.end();
    return Arrays.copyOf(out, length);
  }

  private static void assertMesh(Projection.Mesh mesh, int textureId) {
    Projection.SubMesh subMesh = mesh.subMeshes[0];
    assertEquals(1, mesh.subMeshes.length);
    assertEquals(textureId, subMesh.textureId);
    assertEquals(4, subMesh.mode);
    assertArrayEquals(new float[] {0, 1, 2, 2, 1, 0, 1, 1, 1, 2, 1, 0}, subMesh.vertices, 0f);
    assertArrayEquals(new float[] {0.5f, 0.25f, 0.25f, 0.5f, 0f, 0f, 0.25f, 0.5f}, subMesh.textureCoords, 0f);
  }

  @Test
  public void parsesRawDeflatedAndBoxedMeshes() {
    // A single mesh serves both eyes, so the right mesh is the very same object as the left.
    Projection raw = SphericalMeshParser.parseProjection(container("raw ", mesh(7, ENTRIES, 5)), 0);
    assertMesh(raw.leftMesh, 7);
    assertSame(raw.leftMesh, raw.rightMesh);

    // The 'free' box between the two meshes is passed over, and the two meshes become the left and
    // the right mesh.
    Projection stereo = SphericalMeshParser.parseProjection(container("dfl8", deflate(bytes(mesh(1, ENTRIES, 5), box("free"), mesh(2, ENTRIES, 5)))), 2);
    assertMesh(stereo.leftMesh, 1);
    assertMesh(stereo.rightMesh, 2);
    assertEquals(2, stereo.stereoMode);

    for (String type : new String[] {"ytmp", "mshp"}) {
      // A 'proj' box holds a 'prhd' header and then either a 'ytmp' or a 'mshp' box that wraps the
      // container.
      byte[] proj = box("proj", box("prhd", 0, 0, 0, 0), box(type, container("raw ", mesh(3, ENTRIES, 5))), box("free"));
      Projection boxed = SphericalMeshParser.parseProjection(proj, 1);
      assertMesh(boxed.leftMesh, 3);
      assertEquals(1, boxed.stereoMode);
    }
  }

  @Test
  public void truncatedOrMalformedMeshesGiveNull() {
    byte[] raw = container("raw ", mesh(7, ENTRIES, 5));
    byte[] proj = box("proj", box("ytmp", raw));
    byte[] badVersion = raw.clone();
    // Version 1 in the first byte is rejected.
    badVersion[0] = 1;
    // The cases without a comment are version 1, the unknown encoding "zlib", bytes that are not
    // valid deflate data, deflate data cut to 20 bytes, and three meshes, each of which must give
    // null.
    byte[][] faults = {
      Arrays.copyOf(raw, raw.length - 2), // mesh box runs past the end
      Arrays.copyOf(proj, proj.length - 2), // ytmp box runs past the end
      box("proj", box("prhd", 0), box("free")), // no mesh box
      bytes((short) 0), // too short for a box header
      container("raw ", box("mesh", 100, 0f)), // 100 coordinates announced, one present
      badVersion,
      container("zlib", mesh(7, ENTRIES, 5)),
      container("dfl8", new byte[] {(byte) 0xFF, 1, 2, 3}),
      container("dfl8", Arrays.copyOf(deflate(mesh(7, ENTRIES, 5)), 20)),
      container("raw ", new byte[0]), // no mesh
      container("raw ", bytes(mesh(1, ENTRIES, 5), mesh(2, ENTRIES, 5), mesh(3, ENTRIES, 5))),
      container("raw ", mesh(7, new int[][] {{0, 1, 2, 3, 5}}, 5)), // coordinate index 5 of 5
      container("raw ", mesh(7, ENTRIES, 10001)), // too many coordinates
    };
    for (int i = 0; i < faults.length; i++) {
      // The message names the case index, so a failure shows which input was accepted.
      assertNull("case " + i, SphericalMeshParser.parseProjection(faults[i], 0));
    }
  }
}
