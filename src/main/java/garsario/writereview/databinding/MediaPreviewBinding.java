/*
 * Abstract binding for the media preview screen, made of an action button, an overlay and a
 * recycler list that the subclass constructor hands up. PhotoPreviewBindingImpl is the concrete
 * subclass. Its setViewModel stores the model in mViewModel and requests a rebind.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.photo.viewmodel.MediaPreviewViewModel;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.overlay.CyraVio;

public abstract class MediaPreviewBinding extends ViewDataBinding {
    public MediaPreviewViewModel mViewModel;
    public final ZUKButton actionButton;
    public final CyraVio overlay;
    public final RecyclerView recyclerView;

    public MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ZUKButton actionButton, CyraVio overlay, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MediaPreviewViewModel viewModel);

}
