/*
 * Shows an album's title, formatted photo count and thumbnail from a PreviewAlbumItemViewModel,
 * and turns a tap on the row into an album choice. setItem and change notices on the view model
 * set bit 0x1 and request a rebind; executeBindings then reads item.item and pushes its fields to
 * the views. The row's click listener is attached only on a pass where bit 0x2, set by
 * invalidateAll, is dirty. On a click, the album title is written into the shared MediaManager,
 * its observers are notified, and the view model's listener is told an album was chosen.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.IdResources;
import app.library.garsario.writereview.listeners.click.ClickListenerImpl;
import app.media.photo.adapter.AlbumAdapter;
import app.media.photo.model.AlbumItem;
import app.media.photo.model.MediaManager;
import app.media.photo.viewmodel.AlbumListener;
import app.media.photo.viewmodel.PreviewAlbumItemViewModel;

import com.zomato.library.mediakit.photos.photos.view.SelectAlbumActivity;
import com.zomato.zimageloader.ZImageLoader;

public class SelectAlbumItemBindingImpl extends SelectAlbumItemBinding implements ClickListenerImpl.OnClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id image_view_holder gets slot 4 of the bindings array, while slots 0 to 3
        // are filled from binding tags.
        sViewsWithIds.put(IdResources.image_view_holder, 4);
    }
    // views
    public final RelativeLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1;

    public SelectAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root RelativeLayout, 1 the thumbnail, 2 the title, 3 the
        // count and 4 the selection frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[2], (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[4]
        );
        // Only the tag-mapped views have their tags cleared; the selection frame was found by id.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which ignores it. The listener
        // is created once per binding and reused on every attach.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 has no data source. It alone makes executeBindings attach the click
            // listener, so it must be set for the first bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 835 is stored; any other id returns false and leaves item unchanged.
        if (835 == variableId) {
            setItem((PreviewAlbumItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PreviewAlbumItemViewModel Item) {
        // Slot 0 follows the view model, and re-registering moves the observer off the previous
        // one.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged(fieldId);
        }
        return false;
    }

    private boolean onItemChanged(int fieldId) {
        // Only a whole-object change (field id 0) marks item dirty. Notices for single properties
        // return false and cause no rebind.
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumItem itemItem = null;
        String stringFormatPhotosCount = null;
        String itemItemTitle = null;
        PreviewAlbumItemViewModel item = this.item;
        String itemItemImageUrl = null;

        // Mask 0x3 is hit on an item change or after invalidateAll. With a null item or inner
        // item, all three values stay null, so both texts get null and the image loader gets a
        // null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.item
                itemItem = item.item;
            }

            if (itemItem != null) {
                // read item.item.title
                itemItemTitle = itemItem.title;
                // read item.item.imageUrl
                itemItemImageUrl = itemItem.imageUrl;
                // The photo count is the single format argument for the photos_count string
                // resource; for example, a count of 12 is passed as 12.
                stringFormatPhotosCount = ResourceUtils.getFormattedString(AppResourceIds.photos_count, itemItem.photoCount);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemItemTitle);
            TextViewBindingAdapter.setText(this.countText, stringFormatPhotosCount);
            // The thumbnail is reloaded from imageUrl on every pass that touches the item, even
            // when the URL has not changed.
            ZImageLoader.loadFile(itemItemImageUrl, this.thumbnail);
        }
        // setItem never sets bit 0x2, so it never reattaches the listener. The same listener reads
        // this.item only at click time, so it always acts on the current item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // If item or albumHolder is null, the click does nothing. Otherwise item.item must be
        // non-null, albumHolder must be an AlbumListener, and activityCallback must be a
        // SelectAlbumActivity.AlbumSelectionCallback, or the reads throw.
        PreviewAlbumItemViewModel item = this.item;

        boolean itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            AlbumAdapter.AlbumSelectListener itemAlbumHolder = item.albumHolder;
            if (itemAlbumHolder != null) {
                String itemItemTitle = item.item.title;
                // The cast expects the album holder to be an AlbumListener. Its viewModel supplies
                // both the shared MediaManager and the selection listener.
                AlbumListener albumListener = (AlbumListener) itemAlbumHolder;
                MediaManager mediaManager = albumListener.viewModel.mediaManager;
                // The title is stored before notifyUpdate(4), so observers woken by the notice
                // read the new selection.
                mediaManager.selectedAlbumTitle = itemItemTitle;
                mediaManager.notifyUpdate(4);
                // close the album picker once an album is chosen
                albumListener.viewModel.listener.onAlbumSelected();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
