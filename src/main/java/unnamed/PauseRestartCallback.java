/*
 * Restart button action: triggers option 1, which calls the game screen's tryContinue.
 */
package unnamed;

final class PauseRestartCallback implements Action {
    private PauseScreen owner;

    PauseRestartCallback(PauseScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(1);
    }
}
