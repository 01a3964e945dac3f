/*
 * Abstract binding for a review options sheet with a button and edit and delete option rows.
 * inflate builds it from R.layout.my_review_options_layout with the default DataBindingComponent
 * and casts the result. Subclasses implement setViewModel to bind a ReviewTagsViewModel, whose
 * listener receives the clicks in ReviewOptionsBindingImpl.
 */
package garsario.writereview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.library.garsario.writereview.R;
import app.review.tags.model.ReviewTagsViewModel;

import com.zomato.ui.lib.atom.ZButton;

public abstract class ReviewOptionsBinding extends ViewDataBinding {
    public ReviewTagsViewModel mViewModel;
    public final ZButton button;
    public final LinearLayout editOption;
    public final LinearLayout deleteOption;

    public ReviewOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ZButton button, LinearLayout editOption, LinearLayout deleteOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editOption = editOption;
        this.deleteOption = deleteOption;
    }

    public static ReviewOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its global default.
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ReviewOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_review_options_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(ReviewTagsViewModel viewModel);

}
