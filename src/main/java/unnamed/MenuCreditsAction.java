/*
 * Back action of the menu's credits panel; it always closes the panel.
 */
package unnamed;

final class MenuCreditsAction implements Action {
   private MenuScreen menu;

   MenuCreditsAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.toggleCredits(false);
   }
}
