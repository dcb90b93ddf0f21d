package unnamed;

/**
 * Base for overlay screens. A screen stays inactive until onEnter, so subclasses must call
 * super.onEnter.
 */
public class GameScreen2 extends Container {

   public GameScreen2() {
      active = false;
   }

   public void onEnter() {
      active = true;
   }

}
