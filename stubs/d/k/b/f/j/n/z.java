package d.k.b.f.j.n;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Play services' check of the location settings that a request needs. With no settings service
 * here, the settings are taken as satisfied.
 */
public final class z extends d.k.b.f.f.h.e {
    public final LocationSettingsRequest a;

    public z(d.k.b.f.f.h.d client, LocationSettingsRequest request) {
        this.a = request;
    }

    @Override
    protected Status c() {
        return new Status(CommonStatusCodes.SUCCESS);
    }
}
