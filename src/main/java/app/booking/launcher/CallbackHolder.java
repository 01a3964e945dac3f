/*
 * Mutable holder for three optional listener slots that BookingNavigator reads through its static
 * callbacks field.
 */
package app.booking.launcher;

public class CallbackHolder {
    public BookingNavigator.AnalyticsListener analyticsListener;
    public BookingNavigator.TrackingListener trackingListener;
    public BookingNavigator.SummaryListener summaryListener;
}
