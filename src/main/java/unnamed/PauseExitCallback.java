/*
 * Action for the exit button, which triggers option 2 to open the menu.
 */
package unnamed;

final class PauseExitCallback implements Action {
    private PauseScreen owner;

    PauseExitCallback(PauseScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(2);
    }
}
