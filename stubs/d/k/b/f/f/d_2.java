package d.k.b.f.f;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Play services' availability check under the short names the code calls: l = whether Play
 * services can be used (0), answered by the GoogleApiAvailability stand-in (never available).
 */
public final class d_2 {
    private d_2() {
    }

    public static int l(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
