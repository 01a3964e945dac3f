/*
 * Abstract view binding for a screen with a title, a retry button, a camera preview, an
 * empty-state view and a recycler list. A concrete subclass passes these views up through the
 * constructor, and they stay fixed in final fields. The subclass also implements setViewModel to
 * bind a SelectMediaViewModel.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.photo.viewmodel.SelectMediaViewModel;

import com.zomato.library.garsario.photos.photos.view.CameraPreview;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class CameraEmptyStateBinding extends ViewDataBinding {
    /**
     * Left for subclasses to assign; this base class never reads or writes it.
     */
    public SelectMediaViewModel mViewModel;
    public final ZTextView title;
    public final ZButton retryButton;
    public final CameraPreview cameraPreview;
    public final NoContentView emptyState;
    public final RecyclerView recyclerView;

    public CameraEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ZTextView title, ZButton retryButton, CameraPreview cameraPreview,
                                   NoContentView emptyState, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.retryButton = retryButton;
        this.cameraPreview = cameraPreview;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SelectMediaViewModel viewModel);

}
