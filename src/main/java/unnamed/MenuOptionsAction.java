package unnamed;

/**
 * Back action of the options panel; it always closes the panel.
 */
final class MenuOptionsAction implements Action {
   private MenuScreen menu;

   MenuOptionsAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.toggleOptions(false);
   }
}
