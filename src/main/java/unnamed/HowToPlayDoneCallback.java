/*
 * Forwards a tap on the full-screen backdrop to the screen's onDone action.
 */
package unnamed;

final class HowToPlayDoneCallback implements Action {
    private HowToPlayScreen owner;

    HowToPlayDoneCallback(HowToPlayScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.onDone.perform();
    }
}
