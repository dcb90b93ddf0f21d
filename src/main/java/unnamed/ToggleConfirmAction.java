package unnamed;

/**
 * Clears the highlight, then runs the action that onClick delayed.
 */
final class ToggleConfirmAction implements Action {
   private ToggleButton button;

   ToggleConfirmAction(ToggleButton button) {
      this.button = button;
   }

   public final void perform() {
      this.button.showHighlight = false;
      ToggleButton.getAction(this.button).perform();
   }
}
