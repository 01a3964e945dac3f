/*
 * Pairs a row title with the action code BookingActionAdapter switches on: 0 modify, 1 cancel.
 */
package booking.modify.adapter;

public class ActionItem {
    public int action;
    public String title;

    public ActionItem(String title, int action) {
        this.title = title;
        this.action = action;
    }
}
