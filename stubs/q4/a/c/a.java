package q4.a.c;

import android.content.Context;

import co.belrabex.hypersnapsdk.objects.HyperSnapParams;

/**
 * Stand-in for the KYC capture SDK's entry (the SDK is not served by any registry), under the short
 * name the app's KYC flow helper calls: set-up records the app id and key it is given (q4.a.c.o.b);
 * the two switches keep the values the app sets. Nothing is sent.
 */
public final class a {
    public static boolean b_3;
    public static boolean c_3;

    private a() {
    }

    public static void b(Context context, String appId, String appKey, HyperSnapParams.Region region) {
        q4.a.c.o.b.a = appId;
        q4.a.c.o.b.b = appKey;
    }
}
