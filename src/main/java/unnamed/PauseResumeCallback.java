/*
 * Resume button action: triggers option 0, which calls the game screen's resumeGame.
 */
package unnamed;

final class PauseResumeCallback implements Action {
    private PauseScreen owner;

    PauseResumeCallback(PauseScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(0);
    }
}
