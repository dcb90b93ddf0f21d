/*
 * Holds one parse event's type code and text. Element lookups go through getElements, which this
 * class answers by throwing, so findElement and countElements work only where a subclass overrides
 * it.
 */
package unnamed;

import java.util.Vector;

public class ParseEvent {
   int index;
   private int type;
   private String text;

   public ParseEvent(int type, String text) {
      this.index = -1;
      this.type = type;
      this.text = text;
   }

   public final int getType() {
      return this.type;
   }

   /**
    * Scans the elements in order and returns the first attribute whose name equals name. It
    * returns null when none matches or when the list is empty.
    */
   public final Attribute findElement(String name) {
      Vector elements = this.getElements();
      int count = this.countElements();

      for(int i = 0; i < count; ++i) {
         Attribute attribute;
         if((attribute = (Attribute)elements.elementAt(i)).getName().equals(name)) {
            return attribute;
         }
      }

      return null;
   }

   public final int countElements() {
      Vector elements;
      // A null element list counts as 0, which makes findElement return null.
      return (elements = this.getElements()) == null?0:elements.size();
   }

   public Vector getElements() {
      throw new RuntimeException("Method not supported for the given event type!");
   }

   public String getTag() {
      return null;
   }

   public final String getText() {
      return this.text;
   }

   public String toString() {
      return (new StringBuffer("ParseEvent type=")).append(this.type).append(" text='").append(this.text).append("'").toString();
   }
}
