/*
 * Action for the second end-of-game button, which also triggers option 0 on its screen.
 */
package unnamed;

final class GameEndSecondCallback implements Action {
    private GameEndScreen owner;

    GameEndSecondCallback(GameEndScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(0);
    }
}
