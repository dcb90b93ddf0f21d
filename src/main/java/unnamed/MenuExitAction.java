/*
 * perform does nothing but call onLeftSoftKey on the menu given at construction.
 */
package unnamed;

/**
 * The exit sprite opens the exit dialog through the left soft key path.
 */
final class MenuExitAction implements Action {
   private MenuScreen menu;

   MenuExitAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.onLeftSoftKey();
   }
}
