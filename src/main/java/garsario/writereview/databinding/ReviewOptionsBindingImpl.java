/*
 * Connects the three clickable views of the review options layout to a ReviewTagsViewModel's
 * listener. Each view gets a ClickListenerImpl built with its own source id, and
 * _internalCallbackOnClick switches on that id to call onRetry, onDismiss or onErrorShown. The
 * listeners are attached only on full invalidation, since they read mViewModel at click time
 * rather than at bind time.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.garsario.writereview.listeners.click.ClickListenerImpl;
import app.review.tags.model.ReviewTagsViewModel;
import app.review.tags.view.ReviewTagsView;

import com.zomato.ui.lib.atom.ZButton;

public class ReviewOptionsBindingImpl extends ReviewOptionsBinding implements ClickListenerImpl.OnClickCallbackListener {
    /**
     * Pending bits, guarded by the object lock: 0x1 means the model changed, 0x2 a full
     * invalidation.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener cancelClickListener;

    public ReviewOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: 0 root layout, 1 deleteOption, 2 editOption, 3 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReviewOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZButton) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[1]);
        this.button.setTag(null);
        this.editOption.setTag(null);
        this.deleteOption.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new ClickListenerImpl(this, 2);
        deleteClickListener = new ClickListenerImpl(this, 3);
        cancelClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 835 is the only accepted variable id; others return false.
        if (835 == variableId) {
            setViewModel((ReviewTagsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewTagsViewModel ViewModel) {
        // Observes the model in slot 0, so whole-model notifications set bit 0x1, a bit that
        // executeBindings does not test.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ReviewTagsViewModel viewModel = (ReviewTagsViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the bits still clears them, so a model change leaves nothing pending even though
        // only 0x2 triggers work here.
        if ((dirtyFlags & 0x2L) != 0) {
            // Assignment by id: button gets 3 (onDismiss), editOption gets 2 (onRetry) and
            // deleteOption gets 1 (onErrorShown).
            this.button.setOnClickListener(this.deleteClickListener);
            this.editOption.setOnClickListener(this.editClickListener);
            this.deleteOption.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ReviewTagsViewModel viewModel = mViewModel;
        ReviewTagsView viewModelListener = null;
        boolean viewModelListenerJavaLangObjectNull = false;

        // Every case checks the model and then its listener for null, so a click with either
        // missing does nothing.
        switch (sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.listener;
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onRetry();
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.listener;
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onDismiss();
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelListener = viewModel.listener;
                    viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
                    if (viewModelListenerJavaLangObjectNull) {
                        viewModelListener.onErrorShown();
                    }
                }
                break;
            }
        }
    }

}
