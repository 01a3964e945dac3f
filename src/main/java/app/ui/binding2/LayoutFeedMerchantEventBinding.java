/*
 * Binds a MerchantEventItem to the merchant event feed card, filling the photo, timing, title,
 * description with read-more, header snippet and bottom separator from the item's event data and
 * listeners. The item is registered for change callbacks. setMerchantEvent, a whole-item change
 * and invalidateAll all make executeBindings recompute and reapply every value; invalidateAll also
 * attaches the click listeners. Taps on the description and the root layout go through
 * ClickForwarder objects into _internalCallbackOnClick, which reads the current item at tap time.
 * Missing pieces of data fall back to empty strings, zero or hidden views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import app.restaurant.feed.MerchantEventItem;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.snippet.custom.GenericDataBindingAdapters;
import app.ui.click2.ClickForwarder;

public class LayoutFeedMerchantEventBinding extends FeedMerchantEventBinding implements ClickForwarder.ClickCallback {

    /**
     * Maps views that have ids but no binding expressions to slots 7 and 8 of the bindings array,
     * so mapBindings can find the calendar icon and the barrier by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 marks a new or changed item. 0x2 marks a full invalidation, which also attaches the
     * click listeners. The constructor's invalidateAll overwrites the initial -1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final NitroZSeparator separator;
    public final View.OnClickListener descriptionClickListener;
    public final View.OnClickListener rootClickListener;

    static {
        sViewsWithIds.put(com.zomato.restaurantkit.R.id.iconCalendar, 7);
        sViewsWithIds.put(com.zomato.restaurantkit.R.id.barrier, 8);
    }

    public LayoutFeedMerchantEventBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped: 0 root layout, 1 header snippet, 2 timing, 3 photo, 4 title, 5
        // description, 6 separator, 7 calendar icon and 8 barrier. The array goes to a private
        // constructor so the superclass can receive its views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutFeedMerchantEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Barrier) bindings[8]
                , (RoundedImageView) bindings[3]
                , (NitroTextView) bindings[2]
                , (NitroTextView) bindings[4]
                , (NitroTextView) bindings[5]
                , (FeedHeaderSnippet) bindings[1]
                , (IconFont) bindings[7]);
        // Tags are cleared on the tagged views after mapping. The barrier and calendar icon, which
        // were found by id, are left alone.
        this.photo.setTag(null);
        this.timingText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.headerSnippet.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (NitroZSeparator) bindings[6];
        this.separator.setTag(null);
        setRootTag(root);
        // Each forwarder carries the source id that _internalCallbackOnClick switches on: 2 for
        // the description and 1 for the root layout. Both are created once and reused on every
        // bind.
        this.descriptionClickListener = new ClickForwarder(this, 2);
        this.rootClickListener = new ClickForwarder(this, 1);
        invalidateAll();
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
    public void setMerchantEvent(MerchantEventItem item) {
        // Registers the item under local field 0 so its whole-object change notifications reach
        // onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setMerchantEvent((MerchantEventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MerchantEventItem changed = (MerchantEventItem) object;
                return onChangeItem(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, the whole item, triggers a refresh. Changes to individual properties return
     * false and leave the views as they are.
     */
    public final boolean onChangeItem(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MerchantEventItem data = this.item;
        // Both 0x1 and 0x2 lead to the full recomputation below, so there is no partial update
        // path for a single property.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String title;
        String photoUrl;
        String friendlyTiming;
        int separatorType;
        int separatorVisibility;
        int titleVisibility;
        String readMoreText;
        View.OnClickListener readMoreClickListener;
        FeedHeaderSnippet.FeedHeaderData headerData;
        String description;
        int headerSnippetVisibility;
        View.OnClickListener photoClickListener;
        MerchantEventItem.MerchantEventActions headerActionListener;

        if (itemDirtyFlags != 0) {
            boolean itemNotNull;
            // Each text field follows the same fallback: a missing merchantEvent or zEvent yields
            // an empty string. A null item yields null for every value.
            if (data != null) {
                FeedMerchantEventData eventData = data.merchantEvent;
                ZEvent zEvent;
                if (eventData != null && (zEvent = eventData.zEvent) != null) {
                    title = zEvent.getTitle();
                } else {
                    title = "";
                }
                eventData = data.merchantEvent;
                if (eventData != null && (zEvent = eventData.zEvent) != null) {
                    description = zEvent.getDescription();
                } else {
                    description = "";
                }
                eventData = data.merchantEvent;
                // The photo URL comes from the first event photo, but only when the photo list is
                // non-empty and its first entry is non-null. Otherwise an empty string is passed
                // to loadImageOrHide.
                if (eventData != null && (zEvent = eventData.zEvent) != null && !ListUtils.isNullOrEmpty(zEvent.getEventPhotos())
                        && data.merchantEvent.zEvent.getEventPhotos().get(0) != null) {
                    photoUrl = ((ZPhotoDetails) data.merchantEvent.zEvent.getEventPhotos().get(0)).getUrl();
                } else {
                    photoUrl = "";
                }
                eventData = data.merchantEvent;
                if (eventData != null && (zEvent = eventData.zEvent) != null) {
                    friendlyTiming = zEvent.getFriendlyTiming();
                } else {
                    friendlyTiming = "";
                }
                // merchantEvent is read through FeedItemRvData and FeedHeaderItemRvData variables,
                // so the same object supplies both the separator settings and the header snippet
                // data.
                FeedItemRvData separatorData = data.merchantEvent;
                separatorType = separatorData == null ? 0 : separatorData.getBottomSeperatorType();
                FeedHeaderItemRvData headerItemData = data.merchantEvent;
                if (headerItemData == null) {
                    headerData = null;
                } else {
                    headerData = headerItemData.feedHeaderSnippetData;
                }
                readMoreClickListener = data.readMoreClickListener;
                headerActionListener = data.headerActionListener;
                separatorData = data.merchantEvent;
                // Example: for an item whose merchantEvent is null, the separator type is 0 and
                // the separator is GONE. Header data is null, so the header is GONE too. The title
                // stays VISIBLE with empty text.
                separatorVisibility = separatorData == null || !separatorData.isShowBottomSeparator() ? View.GONE : View.VISIBLE;
                photoClickListener = data.photoClickListener;
                eventData = data.merchantEvent;
                // The read-more label is filled only when the event asks for truncated text;
                // otherwise it is empty.
                readMoreText = eventData != null && eventData.isTruncateText() ? ResourceUtils.getString(com.zomato.restaurantkit.R.string.read_more_all_small) : "";
                itemNotNull = true;
            } else {
                readMoreText = null;
                itemNotNull = false;
                separatorVisibility = 0;
                photoClickListener = null;
                friendlyTiming = null;
                separatorType = 0;
                readMoreClickListener = null;
                headerData = null;
                title = null;
                description = null;
                photoUrl = null;
                headerActionListener = null;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= itemNotNull ? 0x8L : 0x4L;
            }
            // The title is hidden only when no item is bound at all.
            titleVisibility = itemNotNull ? View.VISIBLE : View.GONE;
            boolean headerDataNull = headerData == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= headerDataNull ? 0x20L : 0x10L;
            }
            headerSnippetVisibility = headerDataNull ? View.GONE : View.VISIBLE;
        } else {
            headerData = null;
            titleVisibility = 0;
            separatorVisibility = 0;
            headerActionListener = null;
            headerSnippetVisibility = 0;
            friendlyTiming = null;
            separatorType = 0;
            photoClickListener = null;
            title = null;
            photoUrl = null;
            description = null;
            readMoreText = null;
            readMoreClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photo.setOnClickListener(photoClickListener);
            GenericDataBindingAdapters.loadImageOrHide(this.photo, photoUrl);
            b3.l.q.c.b(this.timingText, friendlyTiming);
            b3.l.q.c.b(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            // Passes the description, the read-more label and the read-more listener together;
            // when the item is null all of them are null.
            this.descriptionText.setTextWithReadMore(description, readMoreText, 225, null, readMoreClickListener);
            this.headerSnippet.setVisibility(headerSnippetVisibility);
            this.headerSnippet.setSnippetData(headerData);
            this.headerSnippet.setSnippetOnClick(headerActionListener);
            this.separator.setVisibility(separatorVisibility);
            this.separator.setBothSideIntented(false);
            this.separator.setZSeparatorType(separatorType);
        }
        // Listeners are attached only on a full invalidation, normally once from the constructor.
        // They need no item at attach time because the callback looks the item up on click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionText.setOnClickListener(descriptionClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both the description (2) and the root layout (1) call onTitleClicked on the item held at
        // click time. A tap while no item is bound does nothing.
        switch(sourceId) {
            case 2: {
                MerchantEventItem item = this.item;
                if (item != null) {
                    item.onTitleClicked();
                }
                break;
            }
            case 1: {
                MerchantEventItem item = this.item;
                if (item != null) {
                    item.onTitleClicked();
                }
                break;
            }
        }
    }
}
