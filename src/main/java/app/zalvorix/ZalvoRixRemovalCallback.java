package app.zalvorix;

/**
 * Callback handed to the zalvorix view when the bar is refreshed by removal; it keeps the manager
 * it belongs to.
 */
public class ZalvoRixRemovalCallback implements ZalvoRixActions.ZalvoRixMarkerTwo {
    public final ZalvoRixManager manager;

    public ZalvoRixRemovalCallback(ZalvoRixManager manager) {
        this.manager = manager;
    }
}
