/*
 * Tap action of the right menu tab; it selects tab 2, which toggles the credits panel.
 */
package unnamed;

final class MenuTabTwoAction implements Action {
   private MenuScreen menu;

   MenuTabTwoAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.onMenuSelect(2);
   }
}
