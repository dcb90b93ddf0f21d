/*
 * Stand-in for an item of the phone store's billing API (see StoreApi): the full game.
 */
package unnamed;

public final class StoreItem {
}
