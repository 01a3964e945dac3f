package d.k.d.v;

import d.k.b.f.r.f;

/** Stand-in (see {@link i}): once a fetched config is activated, the fetched store is emptied. */
public class d_2 implements f<d.k.d.v.o.f> {
    private final i remoteConfig;

    public d_2(i remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(d.k.d.v.o.f activated) {
        remoteConfig.d_5.clear();
    }
}
