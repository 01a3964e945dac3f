package app.zalvorix;

/**
 * Callback set on the zalvorix view on first registration; it keeps the manager it belongs to.
 */
public class ManagerCallback implements ZalvoRixActions.ZalvoRixMarkerOne {
    public final ZalvoRixManager manager;

    public ManagerCallback(ZalvoRixManager manager) {
        this.manager = manager;
    }
}
