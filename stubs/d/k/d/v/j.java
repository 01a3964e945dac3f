package d.k.d.v;

/**
 * Stand-in for Remote Config's settings (see {@link i}) under the short names the code uses; b is
 * its builder: the minimum fetch interval and the fetch timeout, in seconds.
 */
public class j {
    public final long minimumFetchIntervalSeconds;
    public final long fetchTimeoutSeconds;

    public j(b builder, Object unused) {
        minimumFetchIntervalSeconds = builder.a;
        fetchTimeoutSeconds = builder.b;
    }

    public static class b {
        public long a = 43200L;
        public long b = 60L;
    }
}
