/*
 * Serialises a subclass's values through a shared list of SaveField entries. save clears the list,
 * lets writeFields fill it with addField, and then writes a count and each field into one byte
 * array stored as the store's record. load clears the list, refills it from that record, and then
 * calls readFields, which looks values up with getField or hasField. Errors on either side are
 * logged, not thrown.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

/**
 * Keeps a subclass's fields in one record of the record store with the given name. save asks the
 * subclass for its fields and writes them; load reads them back and hands them to the subclass.
 */
public abstract class SaveBase {
  /**
   * A new store gives its first added record ID 1, the one later saves overwrite and load reads.
   */
  private static final int RECORD_ID = 1;

  private final String name;
  /**
   * Shared by save and load and emptied at the start of each, so it holds only the fields of the
   * last call.
   */
  private final Vector fields = new Vector();

  public SaveBase(String name) {
    this.name = name;
  }

  public abstract void writeFields();

  public abstract void readFields();

  public final void addField(SaveField field) {
    fields.addElement(field);
  }

  public final boolean hasField(String key) {
    return getField(key) != null;
  }

  /**
   * Linear search in insertion order: with duplicate keys the first one added wins, and a missing
   * key gives null.
   */
  public final SaveField getField(String key) {
    for (int i = 0; i < fields.size(); i++) {
      SaveField field = (SaveField) fields.elementAt(i);

      if (field.key.equals(key)) {
        return field;
      }
    }
    return null;
  }

  public final void save() {
    fields.removeAllElements();
    writeFields();
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);

      out.writeInt(fields.size());
      for (int i = 0; i < fields.size(); i++) {
        ((SaveField) fields.elementAt(i)).write(out);
      }
      byte[] data = bytes.toByteArray();
      RecordStore store = RecordStore.openRecordStore(name, true);

      // The first save adds the record; every later one replaces record 1 in place, so the store
      // keeps a single record.
      if (store.getNumRecords() == 0) {
        store.addRecord(data, 0, data.length);
      } else {
        store.setRecord(RECORD_ID, data, 0, data.length);
      }
      store.closeRecordStore();
    } catch (Exception e) {
      Logger.log("Save failed: " + e);
    }
  }

  /**
   * Without a stored record the subclass reads no field and keeps its defaults.
   */
  public final void load() {
    fields.removeAllElements();
    try {
      RecordStore store = RecordStore.openRecordStore(name, true);

      if (store.getNumRecords() > 0) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(RECORD_ID)));

        for (int count = in.readInt(); count > 0; count--) {
          addField(SaveField.read(in));
        }
      }
      store.closeRecordStore();
    } catch (Exception e) {
      Logger.log("Load failed: " + e);
    }
    // Runs after a failure too, so readFields sees whatever fields were read before the error,
    // possibly none.
    readFields();
  }
}
