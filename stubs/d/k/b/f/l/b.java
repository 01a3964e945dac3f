package d.k.b.f.l;

import com.google.android.gms.location.LocationResult;

/** Play services' location callback under the short name the code overrides: b = onLocationResult. */
public abstract class b {
    public void b(LocationResult result) {
    }
}
