/*
 * Stores a name, a value and a count kept as text, which stays "1" when null is passed. getCount
 * parses that text on every call, so non-numeric text throws NumberFormatException.
 */
package unnamed;

public final class ResourceEntry {
   String name;
   String value;
   String countText = "1";

   ResourceEntry(String name, String value, String count) {
      this.name = name;
      this.value = value;
      if (count != null) {
         this.countText = count;
      }

   }

   public final String getName() {
      return this.name;
   }

   public final int getCount() {
      return Integer.parseInt(this.countText);
   }

   public final String getValue() {
      return this.value;
   }
}
