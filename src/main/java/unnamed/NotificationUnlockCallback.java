/*
 * Action for the unlock button, which triggers option 0 to start the full purchase.
 */
package unnamed;

final class NotificationUnlockCallback implements Action {
    private NotificationScreen owner;

    NotificationUnlockCallback(NotificationScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(0);
    }
}
