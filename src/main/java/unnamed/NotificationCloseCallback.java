/*
 * Forwards a tap on the full-screen backdrop straight to the screen's onClose action.
 */
package unnamed;

final class NotificationCloseCallback implements Action {
    private NotificationScreen owner;

    NotificationCloseCallback(NotificationScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.onClose.perform();
    }
}
