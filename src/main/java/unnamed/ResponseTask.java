/*
 * run finds the session through ResponseHandler.getOwner, takes its state with Session.getState
 * and stores code 1 there.
 */
package unnamed;

/**
 * Finishes a successful answer off the caller's thread: the handler's session state gets code 1.
 */
final class ResponseTask implements Runnable {
  private final ResponseHandler handler;

  ResponseTask(ResponseHandler handler) {
    this.handler = handler;
  }

  public void run() {
    Session.getState(ResponseHandler.getOwner(handler)).setCode(1);
  }
}
