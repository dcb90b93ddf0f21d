/*
 * Action for the Yes button, which asks its dialog to quit through onExitChoice(true).
 */
package unnamed;

final class ExitYesCallback implements Action {
    private ExitDialog owner;

    ExitYesCallback(ExitDialog owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.onExitChoice(true);
    }
}
