/*
 * Abstract data-binding holder for the location row layout LayoutIds.location_item_location. It
 * exposes the row's separator, text, icon, progress, barrier and spacer views as final fields and
 * keeps the LocationViewModel last given to setViewmodel, which a subclass implements. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones.
 * Those inflate or bind against that layout id through ViewDataBinding and cast the result to this
 * type.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.view.ids.LayoutIds;
import app.location.items.LocationViewModel;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LocationItemLocationBinding extends ViewDataBinding {
    public final NitroZSeparator bottomSeparator;
    public final ZTextView delivers;
    public final ZIconFontTextView deliversIcon;
    public final ZTextView distance;
    public final View dummyView;
    public final IconFont edit;
    public final Barrier endBarrier;
    public final ZIconFontTextView icon;
    public final LinearLayout iconLayout;
    public final ZTextView locationSubtitle;
    public final ZTextView locationTitle;
    public final ZProgressView progress;
    public final Barrier startBarrier;
    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel.
     */
    public LocationViewModel mViewmodel;

    public abstract void setViewmodel(LocationViewModel locationViewModel);

    /**
     * Parameter order matters: the subclass passes array slots by position, so reordering these
     * would swap views of the same type, such as the two barriers or the ZTextViews, without any
     * error. The int is ViewDataBinding's count of observed local fields.
     */
    public LocationItemLocationBinding(Object obj, View view, int i, NitroZSeparator bottomSeparator, ZTextView delivers, ZIconFontTextView deliversIcon, ZTextView distance, View dummyView, IconFont edit, Barrier endBarrier, ZIconFontTextView icon, LinearLayout iconLayout, ZTextView locationSubtitle, ZTextView locationTitle, ZProgressView progress, Barrier startBarrier) {
        super(obj, view, i);
        this.bottomSeparator = bottomSeparator;
        this.delivers = delivers;
        this.deliversIcon = deliversIcon;
        this.distance = distance;
        this.dummyView = dummyView;
        this.edit = edit;
        this.endBarrier = endBarrier;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.locationSubtitle = locationSubtitle;
        this.locationTitle = locationTitle;
        this.progress = progress;
        this.startBarrier = startBarrier;
    }

    public static LocationItemLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LocationItemLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public LocationViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * z decides whether the inflated row is attached to viewGroup.
     */
    public static LocationItemLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationItemLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LocationItemLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.location_item_location, viewGroup, z, obj);
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout parameters from, so the
     * root's layout attributes take effect only once the caller adds the view to one.
     */
    @Deprecated
    public static LocationItemLocationBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (LocationItemLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.location_item_location, null, false, obj);
    }

    @Deprecated
    public static LocationItemLocationBinding bind(View view, Object obj) {
        return (LocationItemLocationBinding) ViewDataBinding.bind(obj, view, LayoutIds.location_item_location);
    }
}
