package app.video.player;

import android.content.Context;
import android.os.Handler;

import d.b.b.a.cache.CacheStore;
import d.b.b.a.cache.bridge.AppCommunicator;
import d.k.b.c.a0;
import d.k.b.c.i;
import d.k.b.c.j0.l;
import d.k.b.c.v0.o;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class ExtensionRendererFactory extends i {

    public ExtensionRendererFactory(Context context) {
        super(context);
    }

    public ExtensionRendererFactory(Context context, d.k.b.c.j0.i<l> drmSessionManager) {
        super(context, drmSessionManager);
    }

    public ExtensionRendererFactory(Context context, d.k.b.c.j0.i<l> drmSessionManager, int extensionRendererMode) {
        super(context, drmSessionManager, extensionRendererMode);
    }

    public ExtensionRendererFactory(Context context, d.k.b.c.j0.i<l> drmSessionManager, int extensionRendererMode,
                                    long allowedVideoJoiningTimeMs) {
        super(context, drmSessionManager, extensionRendererMode, allowedVideoJoiningTimeMs);
    }

    /**
     * Always adds the default video renderer first, then adds the VP9 extension renderer for a
     * non-zero mode.
     */
    @Override
    public void e(Context context, d.k.b.c.j0.i<l> drmSessionManager, long allowedVideoJoiningTimeMs,
                     Handler eventHandler, o videoRendererEventListener, int extensionRendererMode,
                     ArrayList<a0> out) {
        out.add(new d.k.b.c.v0.j(context, d.k.b.c.l0.b.b, allowedVideoJoiningTimeMs, drmSessionManager,
                false, eventHandler, videoRendererEventListener, 50));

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
            constructor = clazz.getConstructor(
                    boolean.class, long.class, Handler.class, o.class, int.class);
            out.add(extensionRendererIndex, (a0) constructor.newInstance(true, allowedVideoJoiningTimeMs,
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
