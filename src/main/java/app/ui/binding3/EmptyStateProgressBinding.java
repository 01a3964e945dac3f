/*
 * Declares the views of a loading and empty-state layout: an image, a NoContentView and a
 * ProgressBar, which a concrete subclass passes to the constructor once. Assigning the
 * LoaderErrorVM is left to that subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.infinity.widgets.LoaderErrorVM;
import com.zomato.ui.android.emptyStates.NoContentView;

public abstract class EmptyStateProgressBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final NoContentView noContentView;

    public final ProgressBar progressBar;

    /**
     * This class never assigns it, so it stays null until a subclass writes it.
     */
    public LoaderErrorVM viewModel;

    public EmptyStateProgressBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, NoContentView noContentView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.noContentView = noContentView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(LoaderErrorVM viewModel);
}
