package app.video.player;

import android.content.Context;
import android.os.Handler;

import d.b.b.a.cache.CacheStore;
import d.b.b.a.cache.bridge.AppCommunicator;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * (ExoPlayer 2.19: the factory no longer takes a DRM session manager, which is given to each media
 * source instead, so the constructors that take one keep it unused; mode and joining time go
 * through the factory's setters.)
 */
public class ExtensionRendererFactory extends DefaultRenderersFactory {

    public ExtensionRendererFactory(Context context) {
        super(context);
    }

    public ExtensionRendererFactory(Context context, DrmSessionManager drmSessionManager) {
        super(context);
    }

    public ExtensionRendererFactory(Context context, DrmSessionManager drmSessionManager, int extensionRendererMode) {
        super(context);
        setExtensionRendererMode(extensionRendererMode);
    }

    public ExtensionRendererFactory(Context context, DrmSessionManager drmSessionManager, int extensionRendererMode,
                                    long allowedVideoJoiningTimeMs) {
        super(context);
        setExtensionRendererMode(extensionRendererMode);
        setAllowedVideoJoiningTimeMs(allowedVideoJoiningTimeMs);
    }

    /**
     * Always adds the default video renderer first, then adds the VP9 extension renderer for a
     * non-zero mode.
     */
    @Override
    protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
                     boolean enableDecoderFallback, Handler eventHandler,
                     VideoRendererEventListener videoRendererEventListener, long allowedVideoJoiningTimeMs,
                     ArrayList<Renderer> out) {
        out.add(new MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, allowedVideoJoiningTimeMs,
                eventHandler, videoRendererEventListener, 50));

        // Mode 0 adds no extension renderer; mode 2 puts it before the default video renderer.
        if (extensionRendererMode == 0) {
            return;
        }
        // Mode 2 inserts at size - 1, ahead of the default renderer just added; other non-zero
        // modes append it.
        int extensionRendererIndex = out.size();
        if (extensionRendererMode == 2) {
            extensionRendererIndex--;
        }
        Class<?> clazz;
        Constructor<?> constructor;
        try {
            // The extension is loaded by reflection so the app runs without it on the classpath.
            clazz = Class.forName("com.google.android.exoplayer2.ext.vp9.LibvpxVideoRenderer");
            // (2.19's LibvpxVideoRenderer has no scale-to-fit flag: its constructor starts at the
            // joining time.)
            constructor = clazz.getConstructor(
                    long.class, Handler.class, VideoRendererEventListener.class, int.class);
            out.add(extensionRendererIndex, (Renderer) constructor.newInstance(allowedVideoJoiningTimeMs,
                    eventHandler, videoRendererEventListener, 50));
        } catch (ClassNotFoundException e) {
            AppCommunicator communicator = CacheStore.appCommunicator;
            if (communicator != null) {
                communicator.logException(e);
            }
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            AppCommunicator communicator = CacheStore.appCommunicator;
            if (communicator != null) {
                communicator.logException(e);
            }
            // Unlike a missing class, a failed construction stops renderer creation.
            throw new RuntimeException("Error instantiating VP9 extension", e);
        }
    }
}
