package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * It establishes direct references to all View children with IDs that
 * are accessed by binding expressions in this layout.
 */
public abstract class LayoutStickyCtaBinding extends ViewDataBinding {

    // views
    public final ZButton ctaButton;
    public final ZTextView ctaSubtitle;
    public final ZTextView ctaTitle;
    public final ConstraintLayout stickyContainer;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because
     * this layout observes nothing.
     */
    public LayoutStickyCtaBinding(Object bindingComponent, View root, int localFieldCount
        ,  ZButton ctaButton
        ,  ZTextView ctaSubtitle
        ,  ZTextView ctaTitle
        ,  ConstraintLayout stickyContainer
        ) {
        super(bindingComponent, root, localFieldCount);
            this.ctaButton = ctaButton;
            this.ctaSubtitle = ctaSubtitle;
            this.ctaTitle = ctaTitle;
            this.stickyContainer = stickyContainer;
    }

    public static LayoutStickyCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent. Required for layout_* attributes.
     * @param attachToRoot If true, root will become the parent of inflated view. Otherwise, the returned view won't have a parent.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the inflated view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LayoutStickyCtaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated layout must be layout_sticky_cta, or the cast to this type fails.
        return (LayoutStickyCtaBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_sticky_cta, root, attachToRoot, bindingComponent);
    }

    public static LayoutStickyCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the inflated view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LayoutStickyCtaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
            // With no parent the root's layout_* attributes are not applied, and the view comes
            // back unattached.
            return (LayoutStickyCtaBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_sticky_cta, null, false, bindingComponent);
        }

    public static LayoutStickyCtaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This methods should be called from Fragment#onCreateView,
     * Activity#onCreate or RecyclerView.Adapter#onCreateViewHolder.
     * @param view The view hierarchy for binding.
     * @param bindingComponent The DataBindingComponent in use.
     * @return a binding instance for the view.
     * @deprecated use the no-bindingComponent version instead. 
     */
    @Deprecated
    public static LayoutStickyCtaBinding bind(View view, Object bindingComponent) {
        // The view must be the root of a layout_sticky_cta hierarchy.
        return (LayoutStickyCtaBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_sticky_cta);
    }

}
