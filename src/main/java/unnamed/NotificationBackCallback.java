/*
 * Action for the Back button, which calls the screen's activateOption with option 3.
 */
package unnamed;

final class NotificationBackCallback implements Action {
    private NotificationScreen owner;

    NotificationBackCallback(NotificationScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(3);
    }
}
