package app.lib.ui.kit.common.request;

import android.os.Bundle;

import java.util.Map;

/**
 * A request with a key, an optional listener and optional extras.
 */
public abstract class BaseRequest<T extends BaseRequest.Listener> {

    /**
     * A key used to identify the request.
     */
    public String key;

    /**
     * The listener interested in the request's results.
     */
    public T listener;

    /**
     * An optional bundle attached to the request.
     */
    public Bundle extras;

    /**
     * Whether the request is enabled. Defaults to false.
     */
    public boolean enabled = false;

    /**
     * Creates a new BaseRequest.
     *
     * @param key        its identifier.
     * @param postParams not stored by this class.
     */
    public BaseRequest(String key, Map<String, String> postParams) {
        // postParams is accepted but never stored, and listener and extras stay null.
        this.key = key;
    }

    /**
     * Creates a new BaseRequest.
     *
     * @param extras optional data to attach to the request.
     */
    public BaseRequest(Bundle extras) {
        // Only extras is set; key and listener stay null.
        this.extras = extras;
    }

    /**
     * Creates a new BaseRequest.
     *
     * @param key      its identifier.
     * @param listener the listener for the request's results.
     */
    public BaseRequest(String key, T listener) {
        // extras stays null.
        this.key = key;
        this.listener = listener;
    }


    /**
     * Creates a new BaseRequest.
     *
     * @param key      its identifier.
     * @param listener the listener for the request's results.
     * @param extras   optional data to attach to the request.
     */
    public BaseRequest(String key, T listener, Bundle extras) {
        this.key = key;
        this.listener = listener;
        this.extras = extras;
    }

    /**
     * Creates a new BaseRequest.
     *
     * @param key    its identifier.
     * @param extras optional data to attach to the request.
     */
    public BaseRequest(String key, Bundle extras) {
        // listener stays null.
        this.key = key;
        this.extras = extras;
    }

    /**
     * Creates a new BaseRequest.
     *
     * @param key its identifier.
     */
    public BaseRequest(String key) {
        // listener and extras stay null.
        this.key = key;
    }

    /**
     * Creates a new BaseRequest with no fields set.
     */
    public BaseRequest() {
    }

    /**
     * The listener under the name the presenters call it by: the view the request reports to.
     */
    public T getView() {
        return listener;
    }

    public void setView(T view) {
        this.listener = view;
    }

    /**
     * Starts the request; the presenters that load data override it, the others have nothing to fetch.
     */
    public void fetchData() {
    }

    /**
     * Callbacks for a request's outcome.
     */
    public interface Listener {
        /**
         * Each implementer must handle all four outcomes; no defaults exist.
         */
        public void onSuccess();

        public void onError();

        public void onCancel();

        public void onComplete();
    }
}
