/*
 * Player creator that keeps the DefaultCreator setup but builds its renderers with
 * ExtensionRendererFactory from the manager's context; the config argument is not used for
 * renderers.
 */
package app.video.player;

import app.video.playback.exo.BasePlayableManager;
import app.video.playback.exo.CreatorConfig;
import app.video.playback.exo.DefaultCreator;
import com.google.android.exoplayer2.RenderersFactory;

public class DefaultPlayable extends DefaultCreator {

    public DefaultPlayable(BasePlayableManager pM, CreatorConfig config) {
        super(pM, config);
    }

    @Override
    public RenderersFactory createRenderersFactory(CreatorConfig config) {
        return new ExtensionRendererFactory(manager.context);
    }
}
