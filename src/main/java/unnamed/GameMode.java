/*
 * Plain int constants for the input mode; Game.mode holds one of them.
 */
package unnamed;

/**
 * How the player gives input: phone keys, touch swipes, or menu selection.
 */
public final class GameMode {
  public static final int KEYPAD = 0;
  public static final int SWIPE = 1;
  public static final int MENU = 2;
}
