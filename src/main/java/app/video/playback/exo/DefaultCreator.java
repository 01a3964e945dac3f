package app.video.playback.exo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

/**
 * Creator of one config: its players use the config's renderers and bandwidth meter, its media
 * sources read through the default data source of the manager's context.
 */
public class DefaultCreator implements PlayerCreator {

    public final BasePlayableManager manager;
    public final CreatorConfig config;

    public DefaultCreator(BasePlayableManager manager, CreatorConfig config) {
        this.manager = manager;
        this.config = config;
    }

    /** The renderers of the players made here, in the config's extension mode. */
    public RenderersFactory createRenderersFactory(CreatorConfig config) {
        return new DefaultRenderersFactory(manager.context).setExtensionRendererMode(config.extensionMode);
    }

    @Override
    public Context getContext() {
        return manager.context;
    }

    @Override
    public ExoPlayer createPlayer() {
        return new ExoPlayer.Builder(manager.context, createRenderersFactory(config))
                .setBandwidthMeter(config.trackSelection.trackSelector)
                .build();
    }

    @Override
    public MediaSource createMediaSource(Uri uri, String extension) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(uri);
        if (!TextUtils.isEmpty(extension)) {
            // The extension decides the stream type where the uri does not tell it
            int type = Util.inferContentTypeForExtension(extension);
            if (type == C.CONTENT_TYPE_DASH) {
                item.setMimeType(MimeTypes.APPLICATION_MPD);
            } else if (type == C.CONTENT_TYPE_HLS) {
                item.setMimeType(MimeTypes.APPLICATION_M3U8);
            } else if (type == C.CONTENT_TYPE_SS) {
                item.setMimeType(MimeTypes.APPLICATION_SS);
            }
        }
        return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(manager.context))
                .createMediaSource(item.build());
    }
}
