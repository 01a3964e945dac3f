/*
 * Exposes the video container view of a small layout as a final field. The constructor sets it
 * once from a view the caller has already looked up, and no variables are bound.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public abstract class ContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container videoContainer;

    public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
    }
}
