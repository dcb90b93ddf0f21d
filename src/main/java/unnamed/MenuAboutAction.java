/*
 * Back action of the menu's about panel; it always closes the panel and rebuilds the trial count
 * label.
 */
package unnamed;

final class MenuAboutAction implements Action {
   private MenuScreen menu;

   MenuAboutAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.toggleAbout(false);
   }
}
