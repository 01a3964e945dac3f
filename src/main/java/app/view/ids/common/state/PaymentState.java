package app.view.ids.common.state;

/**
 * App-wide payment flow switches. The crystal (order tracking) flow is on unless this is set.
 */
public class PaymentState {

    public static boolean crystalFlowDisabled = false;
}
