/*
 * A callback with no arguments and no result, which callers store now and run later through
 * perform.
 */
package unnamed;

/**
 * Something to run later: a button's click, the end of an animation or of a delay.
 */
public interface Action {
  void perform();
}
