/*
 * Binds a restaurant info bar built from five nested tag-item layouts, each with its own
 * TagItemBinding: header, info, rating, offer and footer. The constructor registers every child as
 * contained in this binding. A ResInfoBarViewModel reaches the bar through the subclass's
 * setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.restaurant.header.ResInfoBarViewModel;

public abstract class ItemResInfoBarBinding extends ViewDataBinding {
    public final TagItemBinding footerBinding;
    public final TagItemBinding headerBinding;
    public final TagItemBinding infoBinding;
    public final TagItemBinding offerBinding;
    public final TagItemBinding ratingBinding;
    public ResInfoBarViewModel mViewModel;

    /**
     * All five children share the TagItemBinding type, so the argument order must match header,
     * info, rating, offer, footer. A swap compiles and silently mislabels the rows.
     */
    public ItemResInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TagItemBinding headerBinding, TagItemBinding infoBinding, TagItemBinding ratingBinding, TagItemBinding offerBinding, TagItemBinding footerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // setContainedBinding links the child to this parent binding, so pending child bindings
        // are executed together with this one. Each child is linked right after its field is
        // assigned.
        setContainedBinding(this.headerBinding);
        this.infoBinding = infoBinding;
        setContainedBinding(this.infoBinding);
        this.ratingBinding = ratingBinding;
        setContainedBinding(this.ratingBinding);
        this.offerBinding = offerBinding;
        setContainedBinding(this.offerBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }

    /**
     * Wraps an already-inflated info bar view. The cast assumes the layout id resolves to this
     * binding class.
     */
    public static ItemResInfoBarBinding bind(View view) {
        return (ItemResInfoBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_info_bar);
    }

    public abstract void setViewModel(ResInfoBarViewModel resInfoBarViewModel);
}
