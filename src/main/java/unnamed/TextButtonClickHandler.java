/*
 * Runs after the click delay: it clears the button's pressed highlight and then performs the
 * button's stored action.
 */
package unnamed;

final class TextButtonClickHandler implements Action {
    private TextButton owner;

    TextButtonClickHandler(TextButton owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.pressed = false;
        TextButton.getAction(owner).perform();
    }
}
