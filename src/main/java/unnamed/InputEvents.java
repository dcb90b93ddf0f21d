/*
 * Keeps Key bits in one int: press ORs them in, and every bit stays set until consume clears them
 * all.
 */
package unnamed;

/**
 * The keys pressed since the last frame. consume drops them, so nothing else in the same frame
 * acts on a key that has been handled.
 */
public final class InputEvents {
  private int pressed;

  public void press(int key) {
    pressed |= key;
  }

  public boolean isPressed(int key) {
    // Given a mask of several keys, the answer is true when any one of them is pressed.
    return (pressed & key) != 0;
  }

  public void consume() {
    pressed = 0;
  }
}
