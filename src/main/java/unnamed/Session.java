/*
 * The static helpers take the session as their argument, and getState returns that same object, so
 * setting a state's code sets the session's own code field.
 */
package unnamed;

/**
 * A request session. It is active until its first answer clears it, and its state keeps the last
 * result code.
 */
final class Session {
  private boolean active = true;
  int code;

  static boolean isActive(Session session) {
    return session.active;
  }

  static void clear(Session session) {
    session.active = false;
  }

  static Session getState(Session session) {
    return session;
  }

  void setCode(int code) {
    this.code = code;
  }
}
