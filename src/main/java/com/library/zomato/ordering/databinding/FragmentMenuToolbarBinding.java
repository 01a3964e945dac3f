/*
 * Abstract binding for the menu toolbar layout, exposing its back, search, book and share icon
 * views and its title text view, plus a title variable. Static inflate and bind methods create or
 * attach the binding through inflateInternal or ViewDataBinding.bind with the
 * fragment_menu_toolbar layout id, defaulting to DataBindingUtil's default component. The title is
 * read back from mTitle through getTitle, while setTitle is abstract;
 * FragmentMenuToolbarBindingImpl implements it by storing the value and scheduling a rebind that
 * copies it into toolbarTitle.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;

import androidx.databinding.DataBindingUtil;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class FragmentMenuToolbarBinding extends ViewDataBinding {
    public final ZIconFontTextView toolbarArrowBack;
    public final ZIconFontTextView toolbarBookIcon;
    public final ZIconFontTextView toolbarSearchIcon;
    public final ZIconFontTextView toolbarShareIcon;
    public final ZTextView toolbarTitle;
    /**
     * Holds the last value given to setTitle and is null before the first call; executeBindings
     * reads it on each pass.
     */
    public String mTitle;

    public FragmentMenuToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ZIconFontTextView toolbarArrowBack, ZIconFontTextView toolbarBookIcon, ZIconFontTextView toolbarSearchIcon, ZIconFontTextView toolbarShareIcon, ZTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarArrowBack = toolbarArrowBack;
        this.toolbarBookIcon = toolbarBookIcon;
        this.toolbarSearchIcon = toolbarSearchIcon;
        this.toolbarShareIcon = toolbarShareIcon;
        this.toolbarTitle = toolbarTitle;
    }

    public static FragmentMenuToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held in DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMenuToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_menu_toolbar, root, attachToRoot, component);
    }

    public static FragmentMenuToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuToolbarBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with a null parent; the caller must add the root view to a hierarchy
        // itself.
        return (FragmentMenuToolbarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_menu_toolbar, null, false, component);
    }

    public static FragmentMenuToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuToolbarBinding bind(View view, Object component) {
        // Returns a binding for a view that was already inflated from fragment_menu_toolbar.
        return (FragmentMenuToolbarBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_menu_toolbar);
    }

    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(String title);
}
