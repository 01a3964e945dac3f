/*
 * Binds a refer-screen header observable onto a layout. The layout's app bar and toolbar are found
 * by id and handed to the superclass, while its image is found by tag. setItem, which
 * setObservable and setVariable also reach, registers the observable in slot 0, stores it in the
 * inherited headerData field and sets dirty bit 1. executeBindings copies the title and subtitle
 * into the toolbar and loads or hides the image. It skips all of this when the observable or its
 * data is missing.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.library.tonguestun.faworderingsdk.garvonor.view.snippetreferheader.SnippetReferHeaderData;

import app.databinding.IdResources;
import app.databinding.LayoutResources;
import app.garvonor.ui.header.SnippetReferHeaderObservable;
import app.lib.ui.kit.common.image.ImageUtils;

/**
 * Binds SnippetReferHeaderData onto snippet_refer_header: the toolbar shows the title and
 * subtitle, and the image below it the header's picture (hidden without a url).
 * Dirty bits: 1 the observable (set or changed), 2 a full rebind.
 */
public class SnippetReferHeaderBinding extends ReferHeaderBinding {

    /**
     * Maps view ids to binding slots, so mapBindings can find the app bar and toolbar, which carry
     * ids rather than binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.appBar, 1);
        sViewsWithIds.put(IdResources.toolbar, 2);
    }

    public final ImageView image;

    private long mDirtyFlags = -1L;

    public SnippetReferHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, app bar 1, toolbar 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SnippetReferHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar and toolbar are cast here and kept by the superclass; only the image becomes
        // a field of this class.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (Toolbar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetReferHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_refer_header, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public SnippetReferHeaderObservable getObservable() {
        // Returns the inherited headerData field that setItem writes.
        return headerData;
    }

    public void setObservable(SnippetReferHeaderObservable observable) {
        // Only an alias: all setting goes through setItem, so registration and the dirty bit are
        // handled in one place.
        setItem(observable);
    }

    @Override
    public void setItem(SnippetReferHeaderObservable item) {
        // Registering in slot 0 drops the listener on any earlier observable, so only the current
        // one's changes trigger rebinds.
        updateRegistration(0, item);
        this.headerData = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but this one returns false, meaning the layout has no such variable.
        if (151 == variableId) {
            setItem((SnippetReferHeaderObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the slot-0 observable sets bit 1; other field
        // ids return false and cause no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change during the bind sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        SnippetReferHeaderObservable observable = this.headerData;
        // No observable, or one without header data, leaves the toolbar and image unchanged.
        SnippetReferHeaderData data = observable != null ? observable.getHeaderData() : null;
        if (data == null) {
            return;
        }
        // The title and subtitle go to the Toolbar itself, not to separate text views.
        this.toolbar.setTitle(data.getTitle());
        this.toolbar.setSubtitle(data.getSubTitle());
        ImageUtils.loadImageOrHide(this.image, data.getImageUrl());
    }
}
