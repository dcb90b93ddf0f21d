package unnamed;

/**
 * Forwards a No tap to the dialog, which then hides itself.
 */
final class ExitNoCallback implements Action {
    private ExitDialog owner;

    ExitNoCallback(ExitDialog owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.onExitChoice(false);
    }
}
