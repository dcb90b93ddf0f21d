/*
 * Action for the first end-of-game button, which triggers option 0 on its owning screen.
 */
package unnamed;

final class GameEndFirstCallback implements Action {
    private GameEndScreen owner;

    GameEndFirstCallback(GameEndScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(0);
    }
}
