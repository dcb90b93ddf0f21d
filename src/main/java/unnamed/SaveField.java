/*
 * Each field writes and reads itself on a data stream, and write and read share one layout.
 * Booleans and ints share the single int slot; arrays use a length and their own ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One named value of a save: a boolean, an int or an int array, stored as its key, its kind and
 * its value.
 */
public final class SaveField {
  private static final byte BOOLEAN = 0;
  private static final byte INT = 1;
  private static final byte INT_ARRAY = 2;

  final String key;
  private final byte kind;
  private final int value;
  private final int[] values;

  private SaveField(String key, byte kind, int value, int[] values) {
    this.key = key;
    this.kind = kind;
    this.value = value;
    this.values = values;
  }

  public SaveField(String key, boolean value) {
    // true is kept as 1 and false as 0; asBoolean accepts any non-zero value.
    this(key, BOOLEAN, value ? 1 : 0, null);
  }

  public SaveField(String key, int value) {
    this(key, INT, value, null);
  }

  public SaveField(String key, int[] values) {
    this(key, INT_ARRAY, 0, values);
  }

  public boolean asBoolean() {
    return value != 0;
  }

  public int asInt() {
    return value;
  }

  public int[] asIntArray() {
    return values;
  }

  /**
   * Example: key "a" holding int 5 writes 2 length bytes and 1 character byte, then the kind byte,
   * then 4 value bytes: 8 bytes in all.
   */
  void write(DataOutputStream out) throws IOException {
    out.writeUTF(key);
    out.writeByte(kind);
    if (kind == INT_ARRAY) {
      out.writeInt(values.length);
      for (int i = 0; i < values.length; i++) {
        out.writeInt(values[i]);
      }
    } else {
      out.writeInt(value);
    }
  }

  static SaveField read(DataInputStream in) throws IOException {
    String key = in.readUTF();
    byte kind = in.readByte();

    if (kind == INT_ARRAY) {
      int[] values = new int[in.readInt()];

      for (int i = 0; i < values.length; i++) {
        values[i] = in.readInt();
      }
      return new SaveField(key, values);
    }
    // Booleans and ints are rebuilt through the private constructor, so the kind byte read back is
    // kept.
    return new SaveField(key, kind, in.readInt(), null);
  }
}
