package app.zalvorix;

/**
 * Notified when the zalvorix needs to be updated.
 */
public interface ZalvoRixUpdateListener {
    /**
     * Called with no arguments, so the receiver has to fetch the current zalvorix state itself.
     */
    void onUpdate();
}
