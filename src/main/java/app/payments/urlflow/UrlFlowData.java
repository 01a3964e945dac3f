/*
 * Mutable holder of the checkout URL, response URL, transaction id and URL list that
 * UrlFlowLoggingTask sends.
 */
package app.payments.urlflow;

import java.util.ArrayList;

public class UrlFlowData {
    public String checkoutUrl;
    public String responseUrl;
    public String transactionId;
    public ArrayList<String> urlsList;
}
