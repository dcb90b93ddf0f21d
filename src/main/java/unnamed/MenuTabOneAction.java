/*
 * Tap action of the middle menu tab; it selects tab 1, which toggles the help panel.
 */
package unnamed;

final class MenuTabOneAction implements Action {
   private MenuScreen menu;

   MenuTabOneAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.onMenuSelect(1);
   }
}
