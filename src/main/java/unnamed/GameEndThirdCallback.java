/*
 * Action for the third end-of-game button, which triggers option 1 and so opens the menu.
 */
package unnamed;

final class GameEndThirdCallback implements Action {
    private GameEndScreen owner;

    GameEndThirdCallback(GameEndScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(1);
    }
}
