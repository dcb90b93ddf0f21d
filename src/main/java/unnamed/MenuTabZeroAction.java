/*
 * Tap action of the left menu tab; it selects tab 0, which starts a game or shows the about panel.
 */
package unnamed;

final class MenuTabZeroAction implements Action {
   private MenuScreen menu;

   MenuTabZeroAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.onMenuSelect(0);
   }
}
