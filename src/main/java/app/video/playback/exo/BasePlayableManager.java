package app.video.playback.exo;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the application context and one creator per config, so the playables of a config share it.
 */
public class BasePlayableManager {

    public final Context context;
    public final Map<CreatorConfig, PlayerCreator> creators = new HashMap<>();

    private CreatorConfig defaultConfig;

    public BasePlayableManager(Context context) {
        this.context = context;
    }

    /** Extension renderers off, the shared default bandwidth meter. */
    public CreatorConfig getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new CreatorConfig(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF,
                    new MeterSelection(DefaultBandwidthMeter.getSingletonInstance(context)));
        }
        return defaultConfig;
    }

    /** The creator of the default config, made on first use. */
    public PlayerCreator getCreator() {
        CreatorConfig config = getDefaultConfig();
        PlayerCreator creator = creators.get(config);
        if (creator == null) {
            creator = new DefaultCreator(this, config);
            creators.put(config, creator);
        }
        return creator;
    }
}
