package unnamed;

/**
 * Base for overlay screens. A screen stays hidden until onEnter, so subclasses must call
 * super.onEnter.
 */
public class GameScreen2 extends Container {

   public GameScreen2() {
      visible = false;
   }

   public void onEnter() {
      visible = true;
   }

}
