/*
 * Holds a NoContentView and a ZProgressView together with a FeedbackViewModel field. There is no
 * factory method, so instances come from a concrete subclass, which also implements setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feedback2.FeedbackViewModel;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public abstract class NoContentProgressBinding extends ViewDataBinding {
    /**
     * Not assigned by this class. It remains null until subclass code stores the model passed to
     * setViewModel.
     */
    public FeedbackViewModel mViewModel;
    public final NoContentView noContentView;
    public final ZProgressView progressView;

    public NoContentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView, ZProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noContentView = noContentView;
        this.progressView = progressView;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);
}
