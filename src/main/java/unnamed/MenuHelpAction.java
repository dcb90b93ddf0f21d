package unnamed;

/**
 * The exit sprite opens the exit dialog through the left soft key path.
 */
final class MenuHelpAction implements Action {
   private MenuScreen menu;

   MenuHelpAction(MenuScreen menu) {
      this.menu = menu;
   }

   public final void perform() {
      this.menu.onLeftSoftKey();
   }
}
