package unnamed;

/**
 * Back action of the help panel; it always closes the panel.
 */
final class MenuHelpAction implements Action {
   private MenuScreen menu;

   MenuHelpAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.toggleHelp(false);
   }
}
