package d.k.b.f.f.k;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Play services' status-to-exception mapper; a = the default one, which makes an ApiException of a failed status. */
public class s {
    public static final s a = new s();

    public Exception b(Status status) {
        return new ApiException(status);
    }
}
