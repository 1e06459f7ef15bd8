/*
 * Turns mixed Java values into big-endian byte arrays for parser tests and serves such arrays
 * through a DataSource. bytes is the base encoder, and box wraps its output behind a size-and-type
 * header, so boxes nest when one box's bytes become another's body. Bits gathers single bits as
 * characters and packs them only in toBytes. Served maps URI strings to arrays, replays the window
 * each DataSpec asks for and records every spec it opened.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds media bytes for the parser tests, and serves them as a DataSource. */
final class MediaBytes {
  private MediaBytes() {}

  /** Integer: 4 bytes, Short: 2, Byte: 1, Long: 8, Float: 4, String: ASCII, byte[]: as is. */
  static byte[] bytes(Object... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (Object part : parts) {
      // A ByteBuffer is big-endian by default, and 8 bytes fit the widest number, a Long. Only the
      // bytes put here are written, so bytes(1, (short) 2) yields 00 00 00 01 00 02, and a String
      // or byte[] part adds nothing from the buffer.
      ByteBuffer b = ByteBuffer.allocate(8);
      if (part instanceof Integer) b.putInt((Integer) part);
      else if (part instanceof Short) b.putShort((Short) part);
      else if (part instanceof Byte) b.put((Byte) part);
      else if (part instanceof Long) b.putLong((Long) part);
      else if (part instanceof Float) b.putFloat((Float) part);
      else {
        // Any other type fails this cast with ClassCastException, and a null part throws
        // NullPointerException at raw.length.
        byte[] raw = part instanceof String ? ((String) part).getBytes(StandardCharsets.US_ASCII) : (byte[]) part;
        out.write(raw, 0, raw.length);
      }
      out.write(b.array(), 0, b.position());
    }
    return out.toByteArray();
  }

  /** An ISO BMFF box: 32-bit size, four-character type, body. */
  static byte[] box(String type, Object... body) {
    byte[] data = bytes(body);
    // The size counts the 8-byte header, so a 4-byte body gives 12; the type is written as given,
    // with no check of its length.
    return bytes(data.length + 8, type, data);
  }

  /** Bits written most significant first. */
  static final class Bits {
    private final StringBuilder bits = new StringBuilder();

    Bits put(long value, int count) {
      // The shift binds tighter than &, so this takes bit i of value; put(5, 4) appends "0101",
      // and bits above count are dropped.
      for (int i = count - 1; i >= 0; i--) bits.append(value >>> i & 1);
      return this;
    }

    Bits align() {
      while (bits.length() % 8 != 0) bits.append('0');
      return this;
    }

    byte[] toBytes() {
      align();
      byte[] out = new byte[bits.length() / 8];
      // Each 8-character slice parses to 0..255, and the byte cast keeps the bit pattern, so
      // "11111111" becomes -1.
      for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
      return out;
    }
  }

  /** Serves files by URI, honouring the position and length of each DataSpec, and records them. */
  static final class Served implements DataSource {
    final Map<String, byte[]> files = new HashMap<>();
    final List<DataSpec> opened = new ArrayList<>();
    boolean isOpen;
    private byte[] data;
    private int position;
    private int end;

    Served put(String uri, byte[] data) {
      files.put(uri, data);
      return this;
    }

    @Override
    public long open(DataSpec dataSpec) throws FileNotFoundException {
      data = files.get(dataSpec.uri.toString());
      if (data == null) throw new FileNotFoundException(dataSpec.uri.toString());
      opened.add(dataSpec);
      isOpen = true;
      position = (int) dataSpec.position;
      // A length of -1 reads to the end of the file, and the end is clamped to the data; a 10-byte
      // file opened at 4 with length 100 gives end 10 and returns 6.
      end = dataSpec.length == -1 ? data.length : (int) Math.min(data.length, dataSpec.position + dataSpec.length);
      return end - position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
      if (position >= end) return -1;
      int count = Math.min(length, end - position);
      System.arraycopy(data, position, buffer, offset, count);
      position += count;
      return count;
    }

    @Override
    public void close() {
      isOpen = false;
    }
  }
}
