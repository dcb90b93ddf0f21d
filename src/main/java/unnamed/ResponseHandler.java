/*
 * Maps a response number to a code and updates its Session. Code 1 on an active session clears it
 * and starts a ResponseTask on a new thread; code 1 on a session that is not active sets the state
 * to 1; any other code sets it to 2.
 */
package unnamed;

final class ResponseHandler implements ResponseListener {
   private final Session owner;

   private ResponseHandler(Session owner) {
      this.owner = owner;
   }

   public final void onResponseCode(int num) {
      byte code;
      // Numbers outside 1 to 7 fall to code 2.
      switch(num) {
      case 1:
         code = 1;
         break;
      case 2:
      default:
         code = 2;
         break;
      case 3:
         code = 3;
         break;
      case 4:
         code = 4;
         break;
      case 5:
         code = 5;
         break;
      case 6:
         code = 6;
         break;
      case 7:
         code = 7;
      }

      if(Session.isActive(this.owner) && code == 1) {
         Session.clear(this.owner);
         (new Thread(new ResponseTask(this))).start();
      } else if(code != 1) {
         Session.getState(this.owner).setCode(2);
      } else {
         Session.getState(this.owner).setCode(1);
      }
   }

   ResponseHandler(Session owner, byte unused) {
      this(owner);
   }

   static Session getOwner(ResponseHandler handler) {
      return handler.owner;
   }
}
