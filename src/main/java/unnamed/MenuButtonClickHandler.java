/*
 * Runs after the click delay: it clears the button's pressed highlight and then performs the
 * button's action.
 */
package unnamed;

final class MenuButtonClickHandler implements Action {
    private MenuButton owner;

    MenuButtonClickHandler(MenuButton owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.pressed = false;
        MenuButton.getAction(owner).perform();
    }
}
