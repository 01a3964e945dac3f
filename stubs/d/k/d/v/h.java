package d.k.d.v;

import java.util.concurrent.Callable;

/** Stand-in (see {@link i}): the task that applies new settings to the remote config. */
public class h implements Callable<Void> {
    private final i remoteConfig;
    private final j settings;

    public h(i remoteConfig, j settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
