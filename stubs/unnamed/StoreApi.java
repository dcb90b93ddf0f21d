/*
 * Stand-in for the phone store's billing API, which cannot be had off the phone. It becomes
 * available once initialised, offers one item, and answers every purchase unpaid. Only a test's
 * own call may set answerPaid.
 */
package unnamed;

public final class StoreApi {
  public static boolean available = false;
  static boolean answerPaid = false;

  public static void init() {
    available = true;
  }

  public static StoreItem[] queryItems() {
    return new StoreItem[] {new StoreItem()};
  }

  public static void purchase(StoreItem item, Action onPaid, Action onNotPaid) {
    if (answerPaid) {
      onPaid.perform();
    } else {
      onNotPaid.perform();
    }
  }
}
