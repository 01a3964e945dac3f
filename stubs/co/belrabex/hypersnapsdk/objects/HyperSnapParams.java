package co.belrabex.hypersnapsdk.objects;

/**
 * Stand-in for the KYC capture SDK's set-up parameters (the SDK is not served by any registry): the
 * service region that the app's KYC flow helper names at set-up.
 */
public final class HyperSnapParams {
    public enum Region {
        India
    }

    private HyperSnapParams() {
    }
}
