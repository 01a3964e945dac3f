/*
 * Binds a map-location layout of 22 views to a TextSource view model, showing the model's LiveData
 * text in poiTitlePin. The constructor maps every view into a 22-slot array, hands all of them to
 * the superclass, and schedules a full bind. Setting the view model or a change in its registered
 * LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, registers the current LiveData, and writes the text; the two
 * triangle colors are written only on a full invalidation.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ids.ColorRes;
import app.view.ids.ViewIds;
import address.viewmodel.TextSource;

public class LayoutLocationMapBindingImpl extends LayoutLocationMapBinding  {

    /**
     * No included sub-layouts, so mapBindings fills every slot from this view tree alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes 4 to 21 of the bindings array; slots 0 to 3 get no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.poi_title_container, 4);
        sViewsWithIds.put(ViewIds.left_icon_container, 5);
        sViewsWithIds.put(ViewIds.left_icon, 6);
        sViewsWithIds.put(ViewIds.my_location, 7);
        sViewsWithIds.put(ViewIds.content, 8);
        sViewsWithIds.put(ViewIds.pin_map_pin, 9);
        sViewsWithIds.put(ViewIds.poi_layout, 10);
        sViewsWithIds.put(ViewIds.pin_message_layout, 11);
        sViewsWithIds.put(ViewIds.pin_message_text_layout, 12);
        sViewsWithIds.put(ViewIds.pin_title, 13);
        sViewsWithIds.put(ViewIds.pin_subtitle, 14);
        sViewsWithIds.put(ViewIds.gps_message_layout, 15);
        sViewsWithIds.put(ViewIds.gps_message_text_layout, 16);
        sViewsWithIds.put(ViewIds.gps_message_title, 17);
        sViewsWithIds.put(ViewIds.gps_message_subtitle, 18);
        sViewsWithIds.put(ViewIds.prompt_layout, 19);
        sViewsWithIds.put(ViewIds.prompt_title, 20);
        sViewsWithIds.put(ViewIds.prompt_subtitle, 21);
    }
    // Constructor
    public LayoutLocationMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 22 slots cover indexes 0 to 21, which is every index the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutLocationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the LiveData text, registered at slot 0 in
        // executeBindings. Each cast must match the view actually found in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1, (com.zomato.ui.android.customViews.ripplePulse.RippleBackground) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[17]
            , (com.zomato.ui.android.tags.ZTriangle) bindings[3]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[7]
            , (com.zomato.ui.android.imageViews.ZImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[14]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[21]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[20]
            , (com.zomato.ui.android.tags.ZTriangle) bindings[2]
        );
        // Clears the binding tags that located these views during mapping.
        this.gpsTriangleView.setTag(null);
        this.mapContainer.setTag(null);
        this.poiTitlePin.setTag(null);
        this.triangleView.setTag(null);
        // Links the root view to this binding so that a later bind lookup on the root finds it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes both colors and the text.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them: 0x4 passes both the 0x7 and the 0x4 tests in
     * executeBindings, so everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 835 is the id this binding accepts for its viewmodel variable; any other id returns
        // false so the caller knows it was not taken.
        if (835 == variableId) {
            setViewmodel((TextSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for changes; only its LiveData is, and that happens
     * later in executeBindings.
     */
    @Override
    public void setViewmodel(TextSource Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPoiTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPoiTitle(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPoiTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPoiTitleGet = null;
        TextSource viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPoiTitle = null;

        // 0x7 covers all three bits. For example, after setViewmodel the bits are 0x2: 0x2 & 0x7
        // is 2, so the text is reread, while 0x2 & 0x4 is 0, so the colors are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null.
                if (viewmodel != null) {
                    // read viewmodel.poiTitle
                    viewmodelPoiTitle = viewmodel.getText();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when that is
                // null, so LiveData from a replaced view model stops calling onFieldChange.
                updateLiveDataRegistration(0, viewmodelPoiTitle);


                // A null LiveData or a null value both leave the text null, which clears
                // poiTitlePin below.
                if (viewmodelPoiTitle != null) {
                    // read viewmodel.poiTitle.getValue()
                    viewmodelPoiTitleGet = viewmodelPoiTitle.getValue();
                }
        }
        // The colors come from fixed resources and do not depend on the view model, so only the
        // full-invalidation bit rewrites them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.gpsTriangleView.setColor(getColorFromResource(this.gpsTriangleView, ColorRes.map_gps_color));
            this.triangleView.setColor(getColorFromResource(this.triangleView, ColorRes.map_pin_color));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.poiTitlePin.setText(viewmodelPoiTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.poiTitle
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
