package uikit.base;

/**
 * A presenter that tells whether its state has been restored, before which its actions are ignored.
 */
public interface PaymentState {

    boolean isInitialized();
}
