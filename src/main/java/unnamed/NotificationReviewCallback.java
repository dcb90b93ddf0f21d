/*
 * Action for the review button, which triggers option 1 to open the store page.
 */
package unnamed;

final class NotificationReviewCallback implements Action {
    private NotificationScreen owner;

    NotificationReviewCallback(NotificationScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        owner.activateOption(1);
    }
}
