/*
 * Exposes a video overlay's frame container and video container as final fields set by the
 * constructor, plus the VideoViewModel in vm that a subclass binds through setVm. The views come
 * in already resolved, and neither is registered as a contained binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import app.feed.adapter.VideoViewModel;

public abstract class VideoOverlayBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout container;
    public final com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container videoContainer;
    // variables
    @Bindable
    public VideoViewModel vm;

    public VideoOverlayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.videoContainer = videoContainer;
    }
    public abstract void setVm(@Nullable VideoViewModel vm);
}
