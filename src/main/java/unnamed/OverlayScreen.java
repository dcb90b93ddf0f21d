/*
 * Visibility starts false in the constructor, and onEnter here only sets it true; nothing here
 * hides it again.
 */
package unnamed;

/**
 * Base for overlay screens. A screen stays hidden until onEnter, so subclasses must call
 * super.onEnter.
 */
public class OverlayScreen extends Container {

   public OverlayScreen() {
      visible = false;
   }

   public void onEnter() {
      visible = true;
   }

}
