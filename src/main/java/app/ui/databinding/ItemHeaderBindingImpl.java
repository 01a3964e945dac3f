/*
 * Pushes a HeaderInteraction's section item onto the header views: title, subtitle, action button,
 * image or country flag, separator and bottom margin. setData and property-change callbacks only
 * set bits in mDirtyFlags and schedule a rebind; executeBindings later takes and clears those bits
 * under the lock and updates just the views whose mask matches. Bit 0x1 means a new model or all
 * properties changed, bits 0x2 to 0x400 each stand for one observed property ID, and 0x800 means
 * full invalidation, so every mask includes 0x1 and 0x800.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.snippet.misc.ViewStyler;
import app.client.android.ui.DrawableResources;
import app.ui.binding.ViewBindings;
import d.b.b.b.q0.header.data.SectionItemData;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views into an array indexed by their binding
        // position, which the private constructor casts to the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the HeaderInteraction is observed, in slot 0.
        super(bindingComponent, root, 1
            , (ZButton) bindings[3]
            , (ZImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ZTextView) bindings[4]
            , (NitroZSeparator) bindings[5]
            , (ZTextView) bindings[2]
            );
        // Tags only served mapBindings to locate views; clearing them leaves the views untagged
        // after mapping.
        this.button.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view, using empty values if
        // setData has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x800 alone passes every mask in executeBindings,
                // since each mask includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the data variable ID is accepted; returning false tells the caller this binding has
        // no such variable.
        if (835 == variableId) {
            setData((HeaderInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(HeaderInteraction Data) {
        // Moves the slot-0 property listener from the old model to this one, so later changes
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                HeaderInteraction data = (HeaderInteraction) object;
                // Slot 0 is the only observed object; other slots return false, meaning nothing
                // was marked dirty.
                return onChangeData(fieldId);
        }
        return false;
    }
    public final boolean onChangeData(int fieldId) {
        // Field ID 0 means every property changed, so it maps to the same bit as a new model; each
        // other ID marks one bit that exactly one mask tests, e.g. 297 sets 0x10, which only the
        // image URL and country mask 0x819 includes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 653) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 713) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 716) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 673) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown property IDs return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInteraction data = mData;
        String sectionItemSubTitle = null;
        int subtitleVisibility = 0;
        View.OnClickListener clickListener;
        String sectionItemTitle;
        int buttonVisibility;
        int separatorVisibility;
        int sectionItemCountryId;
        String sectionItemImageUrl;
        int marginBottom;
        int imageVisibility;
        // 0xfff covers bits 0x1 to 0x800; with none set every value stays at the defaults below
        // and no mask check passes.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x841 means new model, property 429 or full invalidation; a null model clears
            // the listener.
            clickListener = (dirtyFlags & 0x841L) != 0 && data != null ? data.clickListener : null;
            if ((dirtyFlags & 0x821L) != 0 && data != null) {
                SectionItemData titleItem = data.sectionItem;
                // A missing section item gives an empty title, while a missing model gives null
                // text.
                sectionItemTitle = titleItem != null ? titleItem.getTitle() : "";
            } else {
                sectionItemTitle = null;
            }
            long actionTextFlags = dirtyFlags & 0x881L;
            if (actionTextFlags != 0) {
                boolean hasActionText;
                if (data != null && data.sectionItem != null) {
                    // Like the title branch, a null sectionItem counts as no action text.
                    hasActionText = !TextUtils.isEmpty(data.sectionItem.getActionText());
                } else {
                    hasActionText = false;
                }
                if (actionTextFlags != 0) {
                    dirtyFlags |= hasActionText ? 0x8000L : 0x4000L;
                }
                // The button shows only for non-empty action text; null or empty text gives GONE.
                buttonVisibility = hasActionText ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; the 0x881 check below fails in this branch, so it is never
                // applied.
                buttonVisibility = 0;
            }
            long separatorFlags = dirtyFlags & 0xc01L;
            if (separatorFlags != 0) {
                SectionItemData separatorItem;
                boolean showSeparator;
                if (data != null && (separatorItem = data.sectionItem) != null) {
                    // Separator visibility follows the item's flag; no model or no item hides it.
                    showSeparator = separatorItem.isShowSeparator();
                } else {
                    showSeparator = false;
                }
                if (separatorFlags != 0) {
                    dirtyFlags |= showSeparator ? 0x80000L : 0x40000L;
                }
                separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
            } else {
                separatorVisibility = 0;
            }
            if ((dirtyFlags & 0x819L) != 0 && data != null) {
                // Country ID defaults to 0 without an item, which the image step treats as no
                // flag.
                sectionItemCountryId = data.sectionItem != null ? data.sectionItem.getCountryId() : 0;
                SectionItemData imageUrlItem = data.sectionItem;
                sectionItemImageUrl = imageUrlItem != null ? imageUrlItem.getImageUrl() : "";
            } else {
                sectionItemImageUrl = null;
                sectionItemCountryId = 0;
            }
            SectionItemData marginItem;
            // Mask 0x803 covers property 61; without a model or item the margin resets to 0 px.
            if ((dirtyFlags & 0x803L) != 0 && data != null && (marginItem = data.sectionItem) != null) {
                marginBottom = marginItem.getMarginBottom();
            } else {
                marginBottom = 0;
            }
            long imageFlags = dirtyFlags & 0x805L;
            if (imageFlags != 0) {
                SectionItemData imageItem;
                boolean hasImage;
                // The image shows if it has a URL or a positive country ID; e.g. an empty URL with
                // country 3 is VISIBLE, an empty URL with country 0 is GONE.
                if (data != null && (imageItem = data.sectionItem) != null && (!TextUtils.isEmpty(imageItem.getImageUrl()) || data.sectionItem.getCountryId() > 0)) {
                    hasImage = true;
                } else {
                    hasImage = false;
                }
                if (imageFlags != 0) {
                    dirtyFlags |= hasImage ? 0x20000L : 0x10000L;
                }
                imageVisibility = hasImage ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
            }
            long subTitleFlags = dirtyFlags & 0xa01L;
            if (subTitleFlags != 0) {
                boolean hasSubTitle;
                if (data != null && data.sectionItem != null) {
                    hasSubTitle = !TextUtils.isEmpty(data.sectionItem.getSubTitle());
                } else {
                    hasSubTitle = false;
                }
                if (subTitleFlags != 0) {
                    dirtyFlags |= hasSubTitle ? 0x2000L : 0x1000L;
                }
                // subtitleVisibility starts at 0, which is View.VISIBLE, so only the empty case
                // needs assigning.
                if (!hasSubTitle) {
                    subtitleVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x901L) != 0 && data != null) {
                SectionItemData subTitleItem = data.sectionItem;
                // Subtitle text rebinds under 0x901 (property 713) while its visibility uses 0xa01
                // (property 716), so the two can update separately.
                sectionItemSubTitle = subTitleItem != null ? subTitleItem.getSubTitle() : "";
            }
        } else {
            sectionItemSubTitle = null;
            clickListener = null;
            sectionItemTitle = null;
            sectionItemImageUrl = null;
            imageVisibility = 0;
            subtitleVisibility = 0;
            buttonVisibility = 0;
            separatorVisibility = 0;
            marginBottom = 0;
            sectionItemCountryId = 0;
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Each view setter runs only when its mask matches, so an unrelated property change
            // touches no other view.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.button.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.image.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x819L) != 0) {
            ZImageView image = this.image;
            // a positive country id shows its flag instead of the image url
            if((sectionItemCountryId) <= 0) {
                // A country ID of 0 or below falls back to the URL, with the ad placeholder
                // drawable passed to the loader.
                ViewBindings.loadImage(image, sectionItemImageUrl, DrawableResources.icon_ads_place_holder);
            }
            else if (image instanceof ZImageView) {
                image.setCountryFlag(sectionItemCountryId);
            }
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The margin is applied in pixels to the container root.
            ViewStyler.setMarginBottomPx(this.container, marginBottom);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, sectionItemSubTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.separator.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.title, sectionItemTitle);
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, which leaves only 0x800 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
