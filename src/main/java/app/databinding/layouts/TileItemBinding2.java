/*
 * Binds a TileViewHolder to a tile made of a root FrameLayout and a ZRoundedImageView. The
 * holder's item supplies the image size and URL, and a click on the root passes the item's payload
 * to the holder's listener. setData and the change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and decides whether to redo the click wiring, sizing and
 * image loading: bit 1 marks a new or wholly changed holder, 2 a change to the holder's property
 * id 297, and 4 a full invalidation.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.rv.tiles.TileViewHolder;
import app.ui.binding.ViewBindings;
import app.ui.listeners.ClickListener;
import app.lib.ui.kit.common.image.ImageUtils;

import com.library.tonguestun.faworderingsdk.home.rv.tiles.tileitem.TileData;
import com.zomato.ui.lib.atom.ZRoundedImageView;

public class TileItemBinding2 extends TileItemBinding implements ClickListener.ItemClickCallback {

    public final FrameLayout mboundView0;
    public final View.OnClickListener mCallback0;
    public long mDirtyFlags = -1L;
    public final ZRoundedImageView tileImage;

    public TileItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots with no include layouts and no id lookups: 0 the root frame and 1 the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.tileImage = (ZRoundedImageView)bindings[1];
        this.tileImage.setTag((Object)null);
        this.setRootTag(root);
        // A single click listener instance is created with this binding as the callback and source
        // id 1.
        this.mCallback0 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setData(TileViewHolder model) {
        // Observes the new holder under local field 0, so its notifications reach
        // onTileDataChanged.
        this.updateRegistration(0, model);
        this.data = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the holder at click time rather than bind time, so a holder set later is used
        // without rewiring the listener. Nothing happens when the holder or its listener is null,
        // and a null item sends a null payload.
        TileViewHolder viewHolder = this.data;
        boolean viewHoldernull = viewHolder != null;
        if (viewHoldernull) {
            TileViewHolder.TileClickListener dListener = viewHolder.listener;
            if (dListener != null) {
                TileData dTileData = viewHolder.getItem();
                dListener.onTileClicked(dTileData != null ? dTileData.getPayload() : null);
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TileData tileDataH = null;
        String tileDataGetImageUrl = null;
        TileViewHolder viewHolder = this.data;
        int androidDatabindingViewDataBindingSafeUnboxTileDataGetHeight = 0;
        int androidDatabindingViewDataBindingSafeUnboxTileDataGetWidth = 0;
        // Mask 7 spans all bits, so any dirty state reloads the image. For example a 297 change
        // alone gives dirtyFlags 2: 2 & 5 is 0, so the size is left as it is while the URL is read
        // again and loaded.
        long dirtyFlagsAndL = dirtyFlags & 7L;
        if (dirtyFlagsAndL != 0L) {
            Integer tileDataGetHeight = null;
            Integer tileDataGetWidth = null;
            // Height and width are recomputed only for a new holder or a full invalidation, that
            // is bits 1 or 4.
            if ((dirtyFlags & 5L) != 0L) {
                if (viewHolder != null) {
                    tileDataH = viewHolder.getItem();
                    tileDataGetHeight = tileDataH != null ? tileDataH.getHeight() : null;
                    tileDataH = viewHolder.getItem();
                    tileDataGetWidth = tileDataH != null ? tileDataH.getWidth() : null;
                }

                // safeUnbox turns a missing holder, item or size into 0.
                androidDatabindingViewDataBindingSafeUnboxTileDataGetHeight = ViewDataBinding.safeUnbox(tileDataGetHeight);
                androidDatabindingViewDataBindingSafeUnboxTileDataGetWidth = ViewDataBinding.safeUnbox(tileDataGetWidth);
            }

            if (viewHolder != null) {
                tileDataH = viewHolder.getItem();
                if (tileDataH != null) {
                    tileDataGetImageUrl =  tileDataH.getImageUrl();
                }
            }
        }

        // The listener is attached only on a full invalidation, since mCallback0 never changes.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback0);
        }

        if ((dirtyFlags & 5L) != 0L) {
            ViewBindings.setHeight(this.tileImage, androidDatabindingViewDataBindingSafeUnboxTileDataGetHeight);
            ViewBindings.setWidth(this.tileImage, androidDatabindingViewDataBindingSafeUnboxTileDataGetWidth);
        }

        if (dirtyFlagsAndL != 0L) {
            // Called with a null URL when there is no holder or item.
            ImageUtils.loadImage(this.tileImage, tileDataGetImageUrl);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onTileDataChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole holder changed; 297 sets bit 2, which refreshes only the image;
     * other ids are ignored.
     */
    public final boolean onTileDataChanged(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            case 297:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            this.setData((TileViewHolder)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
