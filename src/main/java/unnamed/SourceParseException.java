package unnamed;

import java.io.IOException;

public class SourceParseException extends IOException {
   private Exception cause;

   public SourceParseException(String message, Exception exception, int line, int position) {
      // The message reads "<message> @line:position", using "ParseException" when message is null.
      super((message == null ? "ParseException" : message) + " @" + line + ":" + position);
      this.cause = exception;
   }

   /**
    * Also prints the wrapped exception's trace, which is held only in a private field.
    */
   public void printStackTrace() {
      super.printStackTrace();
      if (this.cause != null) {
         this.cause.printStackTrace();
      }

   }
}
