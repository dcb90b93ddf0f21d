package unnamed;

/**
 * Handler attached to the Back button of the notice.
 */
final class NotificationBackCallback implements Action {
    private NotificationScreen owner;

    NotificationBackCallback(NotificationScreen owner) {
        this.owner = owner;
    }

    public final void onAction() {
        owner.activateOption(3);
    }
}
