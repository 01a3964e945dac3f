/*
 * Exposes a cover photos screen's frame, overlay, photo list and action button. Storing the cover
 * photos view model is left to a subclass through the abstract setter, and getViewModel reads it
 * back.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.lib.atom.ZButton;

public abstract class CoverPhotosBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CyraVio overlay;
    @NonNull
    public final RecyclerView photosRecycler;
    @NonNull
    public final ZButton actionButton;
    /**
     * Stays null until a subclass's setViewModel stores a model. getViewModel returns it
     * unchanged, so callers must handle null.
     */
    @Nullable
    protected CoverPhotosViewModel mViewModel;

    public CoverPhotosBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n, @NonNull FrameLayout frameLayout, @NonNull CyraVio overlay, @NonNull RecyclerView photosRecycler, @NonNull ZButton actionButton) {
        super(dataBindingComponent, view, n);
        this.frameLayout = frameLayout;
        this.overlay = overlay;
        this.photosRecycler = photosRecycler;
        this.actionButton = actionButton;
    }

    /**
     * Null is accepted here, so clearing the model goes through the same setter as setting it.
     */
    public abstract void setViewModel(@Nullable final CoverPhotosViewModel p0);

    public CoverPhotosViewModel getViewModel() {
        return mViewModel;
    }
}
