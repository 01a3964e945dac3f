/*
 * Receives the progress events and final results that OrderActions reports for its network
 * requests.
 */
package app.order.actions;

public interface OrderListener {
    void onOrderEvent(int eventType, int subEventType, String data, Object result);

    void onOrderResult(int eventType, int subEventType, int orderId, Object result,
        int tabIndex, boolean success, String message, String source);
}
