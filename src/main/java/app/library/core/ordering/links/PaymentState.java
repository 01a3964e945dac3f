package app.library.core.ordering.links;

import app.network.util.NetworkUtils;

/** Link checks of the ordering web views (ZomatoWebView). */
public final class PaymentState {

    private PaymentState() {
    }

    /** True for a page of the app's own site, the only pages that get the app's headers. */
    public static boolean isAppUrl(String url) {
        return NetworkUtils.isAppUrl(url);
    }
}
