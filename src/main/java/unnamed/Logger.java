/*
 * Writes each message as its own line on standard output.
 */
package unnamed;

public final class Logger {
  public static void log(String message) {
    System.out.println(message);
  }
}
