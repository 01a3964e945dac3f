/*
 * Binds a LocationInteractionListener to the views of a location timeline item and routes clicks
 * on nine views back to it. The binding reads texts, image URLs, a top padding and visibility
 * flags from the listener. The listener is observed in slot 0. Each field id it reports sets its
 * own dirty bit from 0x2 to 0x8000, a new listener sets 0x1 and invalidateAll sets 0x10000.
 * executeBindings snapshots the bits, reads only the properties whose own bit, 0x1 or 0x10000 is
 * set, and writes only the matching views. Click listeners are attached only on a full
 * invalidation.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import ui.click2.ClickCallback;
import app.ui.binding.ViewBindings;
import app.lib.ui.kit.common.image.ImageUtils;
import d.b.b.b.identifiers.LocationInteractionListener;

public class ItemNewResAddressBinding extends TimelineItemBinding implements ClickCallback.ClickHandler {

    /**
     * Maps the resource ids of views found by id to slots 19 to 26 of the bindings array. Slots 0
     * to 18 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor reads. For example,
        // 23 is cast to ConstraintLayout and passed to the base first, as actionButtonsContainer.
        sViewsWithIds.put(ResourceIds.vGuideline, 19);
        sViewsWithIds.put(ResourceIds.topSeparator, 20);
        sViewsWithIds.put(ResourceIds.bottomSeparator, 21);
        sViewsWithIds.put(ResourceIds.dummySpaceView, 22);
        sViewsWithIds.put(ResourceIds.actionButtonsContainer, 23);
        sViewsWithIds.put(ResourceIds.copyLocationLayout, 24);
        sViewsWithIds.put(ResourceIds.chainArrowIcon, 25);
        sViewsWithIds.put(ResourceIds.groupArrowIcon, 26);
    }
    // views
        public final ZTextButton primaryButton;

        public final ZTextButton secondaryButton;

        public final NitroTextView descriptionText;

        public final NitroTextView copyLocationText;

        public final NitroTextView copyActionText;

        public final NitroTextView copyLabel;

        public final NitroTextView groupText;
    // listeners
        public final View.OnClickListener mCallback1;
        public final View.OnClickListener mCallback6;
        public final View.OnClickListener mCallback4;
        public final View.OnClickListener mCallback8;
        public final View.OnClickListener mCallback7;
        public final View.OnClickListener mCallback2;
        public final View.OnClickListener mCallback9;
        public final View.OnClickListener mCallback5;
        public final View.OnClickListener mCallback3;

    /**
     * Bit layout: 0x1 is a new listener, 0x2 to 0x8000 are one bit per observed field id and
     * 0x10000 is a full invalidation. Bits above 0x10000 are set only on the local copy inside
     * executeBindings. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemNewResAddressBinding(DataBindingComponent bindingComponent, View root) {
        // There are 27 slots: indices 0 to 18 are found by tag, and 19 to 26 are found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ItemNewResAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, which holds the interaction listener. The views
        // follow the base constructor's parameter order, not their index order; rootLayout, for
        // example, is slot 0 but the fourth view argument.
        super(bindingComponent, root, 1
            ,(ConstraintLayout) bindings[23]
            ,(NitroTextView) bindings[4]
            ,(RoundedImageView) bindings[2]
            ,(ConstraintLayout) bindings[0]
            ,(NitroZSeparator) bindings[21]
            ,(LinearLayout) bindings[11]
            ,(IconFont) bindings[25]
            ,(ConstraintLayout) bindings[13]
            ,(LinearLayout) bindings[24]
            ,(LinearLayout) bindings[8]
            ,(Space) bindings[22]
            ,(IconFont) bindings[26]
            ,(ConstraintLayout) bindings[15]
            ,(LinearLayout) bindings[17]
            ,(RoundedImageView) bindings[6]
            ,(LinearLayout) bindings[5]
            ,(NitroTextView) bindings[3]
            ,(NitroTextView) bindings[1]
            ,(NitroZSeparator) bindings[20]
            ,(Guideline) bindings[19]
            );
        // Lookup tags are cleared for every view found by tag. Views found through sViewsWithIds
        // are not touched here.
        this.addressText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.chainContainer.setTag(null);
        this.copyContainer.setTag(null);
        this.copyLocationLayout.setTag(null);
        this.groupContainer.setTag(null);
        this.locationInfoLayout.setTag(null);
        // Views that the base class does not keep are taken from the same bindings array and
        // stored in this class's own fields.
        this.copyLocationText = (NitroTextView) bindings[10];
        this.copyLocationText.setTag(null);
        this.copyActionText = (NitroTextView) bindings[12];
        this.copyActionText.setTag(null);
        this.primaryButton = (ZTextButton) bindings[14];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ZTextButton) bindings[16];
        this.secondaryButton.setTag(null);
        this.copyLabel = (NitroTextView) bindings[18];
        this.copyLabel.setTag(null);
        this.descriptionText = (NitroTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.groupText = (NitroTextView) bindings[9];
        this.groupText.setTag(null);
        this.thumbnail.setTag(null);
        this.infoLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 8);
        mCallback7 = new ClickCallback(this, 7);
        mCallback2 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 2);
        // Leaves only bit 0x10000 set, so the first pass reads every property, writes every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including the full-invalidation bit, is still waiting
            // for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted. It is cast to LocationInteractionListener, so a value
        // of another type throws ClassCastException. Any other id returns false.
        if (835 == variableId) {
            setInteractionListener((LocationInteractionListener) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setInteractionListener(LocationInteractionListener InteractionListener) {
        // Stops observing the previous listener in slot 0 and starts observing this one, so its
        // later property reports arrive in onFieldChange.
        updateRegistration(0, InteractionListener);
        // mInteractionListener is the base-class field that both executeBindings and the click
        // handler read.
        this.mInteractionListener = InteractionListener;
        synchronized (this) {
            // Bit 0x1 is in every property mask, so a new listener refreshes every bound value.
            // The click listeners, gated by 0x10000 alone, are not reattached.
            dirtyFlags |= 0x1L;
        }
        // Fires this binding's own change event under the same id that setVariable accepts.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending bits. This loses nothing, because 0x10000 is part of
            // every mask tested in executeBindings.
            dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch (LocalFieldId) {
            case 0 :
                // the cast rejects objects of a foreign type
                LocationInteractionListener changedListener = (LocationInteractionListener) object;
                return onChangeInteractionListener(fieldId);
        }
        return false;
    }

    // 0 marks the whole listener as changed, the other ids single bound properties
    public final boolean onChangeInteractionListener(int fieldId) {
        // Each recognised id sets one bit and returns true, which lets the base class schedule a
        // rebind. An unknown id returns false and schedules nothing. For example, id 792 sets 0x2,
        // and only the 0x10003 mask tests that bit, so only the top padding is re-read and
        // applied.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 792) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 655) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 370) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Ids 15 and 16 set 0x10 and 0x20, which refresh the text of primaryText and of
        // addressText respectively.
        if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Id 640 sets 0x40, which re-reads isAddressVisible and updates only addressText's
        // visibility.
        if (fieldId == 640) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // Ids 460 and 459 set 0x80 and 0x100: the description text with infoLayout's visibility,
        // and the thumbnail URL.
        if (fieldId == 460) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 459) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 646) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 466) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        // Ids 110, 113, 111 and 112 set 0x800, 0x1000, 0x2000 and 0x4000. These drive, in turn,
        // copy container visibility, the primary button label, group container visibility and the
        // secondary button label.
        if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 113) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 111) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 112) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Id 328 sets 0x8000, the bit that re-reads copyLabel and, with it, locationInfoLayout's
        // visibility.
        if (fieldId == 328) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A report that arrives while
            // the views are being written sets a new bit, which is kept for the next pass instead
            // of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // These defaults stand when the listener is null. Every text and URL stays null, the
            // padding is 0 and each flag stays false; for example, isCopyContainerVisible false
            // gives View.GONE.
            int interactionListenerIsCopyContainerVisibleViewVISIBLEViewGONE = 0;
            boolean androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabel = false;
            java.lang.String interactionListenerGetAddressText = null;
            int interactionListenerIsAddressVisibleViewVISIBLEViewGONE = 0;
            java.lang.String interactionListenerGetIconUrl = null;
            java.lang.String interactionListenerGetCopyLabel = null;
            java.lang.String interactionListenerGetDescriptionText = null;
            java.lang.String interactionListenerGetPrimaryButtonText = null;
            int interactionListenerTopPadding = 0;
            java.lang.String interactionListenerGetSecondaryButtonText = null;
            boolean interactionListenerIsCopyContainerVisible = false;
            boolean androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionText = false;
            java.lang.String interactionListenerThumbnailUrl = null;
            boolean interactionListenerIsIconImageVisible = false;
            java.lang.String interactionListenerGetPrimaryText = null;
            // The initial 0 here equals View.VISIBLE, but it is never written out as is. Each such
            // value is replaced inside the same mask that gates its view write.
            int interactionListenerIsIconImageVisibleViewVISIBLEViewINVISIBLE = 0;
            LocationInteractionListener interactionListener = mInteractionListener;
            int interactionListenerIsCopyLocationVisibleViewVISIBLEViewGONE = 0;
            int interactionListenerIsChainVisibleViewVISIBLEViewGONE = 0;
            boolean interactionListenerIsGroupContainerVisible = false;
            int androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabelViewGONEViewVISIBLE = 0;
            boolean interactionListenerIsCopyLocationVisible = false;
            boolean interactionListenerIsAddressVisible = false;
            int androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionTextViewGONEViewVISIBLE = 0;
            int interactionListenerIsGroupContainerVisibleViewVISIBLEViewGONE = 0;
            boolean interactionListenerIsChainVisible = false;

            // 0x1ffff covers all 17 bits with meaning. If none of them is set, nothing is read
            // from the listener.
            if ((dirtyFlags & 0x1ffffL) != 0) {


                // Each block below reads one property only when its own bit, 0x1 or 0x10000 is
                // set. The same mask gates the matching view write further down.
                if ((dirtyFlags & 0x10801L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isCopyContainerVisible
                            interactionListenerIsCopyContainerVisible = interactionListener.isCopyContainerVisible();
                        }
                    if((dirtyFlags & 0x10801L) != 0) {
                        if(interactionListenerIsCopyContainerVisible) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        // read interactionListener.isCopyContainerVisible ? View.VISIBLE : View.GONE
                        interactionListenerIsCopyContainerVisibleViewVISIBLEViewGONE = ((interactionListenerIsCopyContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isCopyLocationVisible
                            interactionListenerIsCopyLocationVisible = interactionListener.isCopyLocationVisible();
                        }
                    if((dirtyFlags & 0x10201L) != 0) {
                        if(interactionListenerIsCopyLocationVisible) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read interactionListener.isCopyLocationVisible ? View.VISIBLE : View.GONE
                        interactionListenerIsCopyLocationVisibleViewVISIBLEViewGONE = ((interactionListenerIsCopyLocationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x14001L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.secondaryButtonText
                            interactionListenerGetSecondaryButtonText = interactionListener.getSecondaryButtonText();
                        }
                }
                // With no listener, the padding stays 0, so the root's top padding is set to 0
                // when this value is written.
                if ((dirtyFlags & 0x10003L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.topPadding
                            interactionListenerTopPadding = interactionListener.getTopPadding();
                        }
                }
                // Unlike the other flags, a false icon flag gives View.INVISIBLE rather than GONE,
                // so the icon keeps its place in the layout while hidden.
                if ((dirtyFlags & 0x10005L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isIconImageVisible
                            interactionListenerIsIconImageVisible = interactionListener.isIconImageVisible();
                        }
                    if((dirtyFlags & 0x10005L) != 0) {
                        if(interactionListenerIsIconImageVisible) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read interactionListener.isIconImageVisible ? View.VISIBLE : View.INVISIBLE
                        interactionListenerIsIconImageVisibleViewVISIBLEViewINVISIBLE = ((interactionListenerIsIconImageVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x10011L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.primaryText
                            interactionListenerGetPrimaryText = interactionListener.getPrimaryText();
                        }
                }
                if ((dirtyFlags & 0x10401L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isChainVisible
                            interactionListenerIsChainVisible = interactionListener.isChainVisible();
                        }
                    if((dirtyFlags & 0x10401L) != 0) {
                        if(interactionListenerIsChainVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read interactionListener.isChainVisible ? View.VISIBLE : View.GONE
                        interactionListenerIsChainVisibleViewVISIBLEViewGONE = ((interactionListenerIsChainVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isGroupContainerVisible
                            interactionListenerIsGroupContainerVisible = interactionListener.isGroupContainerVisible();
                        }
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(interactionListenerIsGroupContainerVisible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read interactionListener.isGroupContainerVisible ? View.VISIBLE : View.GONE
                        interactionListenerIsGroupContainerVisibleViewVISIBLEViewGONE = ((interactionListenerIsGroupContainerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // copyLabel drives two views: its text goes to copyLabel, and whether it is empty
                // decides locationInfoLayout's visibility. TextUtils.isEmpty is true for both null
                // and zero-length text, so either one hides the layout.
                if ((dirtyFlags & 0x18001L) != 0) {


                        if (interactionListener != null) {
                            // read interactionListener.copyLabel
                            interactionListenerGetCopyLabel = interactionListener.getCopyLabel();
                        }


                        // read !TextUtils.isEmpty(interactionListener.copyLabel)
                        androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabel = !android.text.TextUtils.isEmpty(interactionListenerGetCopyLabel);
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabel) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read !TextUtils.isEmpty(interactionListener.copyLabel) ? View.VISIBLE : View.GONE
                        androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabelViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x11001L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.primaryButtonText
                            interactionListenerGetPrimaryButtonText = interactionListener.getPrimaryButtonText();
                        }
                }
                if ((dirtyFlags & 0x10101L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.thumbnailUrl
                            interactionListenerThumbnailUrl = interactionListener.getThumbnailUrl();
                        }
                }
                // descriptionText works the same way: its text goes to descriptionText, and a null
                // or zero-length value hides infoLayout.
                if ((dirtyFlags & 0x10081L) != 0) {


                        if (interactionListener != null) {
                            // read interactionListener.descriptionText
                            interactionListenerGetDescriptionText = interactionListener.getDescriptionText();
                        }


                        // read !TextUtils.isEmpty(interactionListener.descriptionText)
                        androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionText = !android.text.TextUtils.isEmpty(interactionListenerGetDescriptionText);
                    if((dirtyFlags & 0x10081L) != 0) {
                        if(androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionText) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read !TextUtils.isEmpty(interactionListener.descriptionText) ? View.VISIBLE : View.GONE
                        androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionTextViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x10041L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.isAddressVisible
                            interactionListenerIsAddressVisible = interactionListener.isAddressVisible();
                        }
                    if((dirtyFlags & 0x10041L) != 0) {
                        if(interactionListenerIsAddressVisible) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read interactionListener.isAddressVisible ? View.VISIBLE : View.GONE
                        interactionListenerIsAddressVisibleViewVISIBLEViewGONE = ((interactionListenerIsAddressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.iconUrl
                            interactionListenerGetIconUrl = interactionListener.getIconUrl();
                        }
                }
                if ((dirtyFlags & 0x10021L) != 0) {
                        if (interactionListener != null) {
                            // read interactionListener.addressText
                            interactionListenerGetAddressText = interactionListener.getAddressText();
                        }
                }
            }
        // Listeners are attached only on a full invalidation. A new listener needs no new click
        // listeners, because the handler reads mInteractionListener at click time.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.addressText.setOnClickListener(mCallback4);
            this.iconImage.setOnClickListener(mCallback3);
            this.copyContainer.setOnClickListener(mCallback8);
            this.groupContainer.setOnClickListener(mCallback9);
            this.copyLocationText.setOnClickListener(mCallback6);
            this.copyActionText.setOnClickListener(mCallback7);
            this.groupText.setOnClickListener(mCallback5);
            this.primaryText.setOnClickListener(mCallback1);
            this.secondaryText.setOnClickListener(mCallback2);
        }
        // From here on, each write is skipped unless its property's bit was set, so one reported
        // field updates one view. For example, id 16 sets 0x20, and only addressText's text is
        // rewritten.
        if ((dirtyFlags & 0x10021L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, interactionListenerGetAddressText);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.addressText.setVisibility(interactionListenerIsAddressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.iconImage.setVisibility(interactionListenerIsIconImageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            // loadImage receives the URL and DrawableRes.icon_ads_place_holder. The icon's
            // visibility comes from isIconImageVisible, not from the URL.
            ViewBindings.loadImage(this.iconImage, interactionListenerGetIconUrl, DrawableRes.icon_ads_place_holder);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // applies the listener's top padding to the root layout
            ViewBindingAdapter.setPaddingTop(this.rootLayout, interactionListenerTopPadding);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            // Hidden containers use View.GONE, so chainContainer, copyContainer,
            // copyLocationLayout and groupContainer give up their space when hidden.
            this.chainContainer.setVisibility(interactionListenerIsChainVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            this.copyContainer.setVisibility(interactionListenerIsCopyContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            this.copyLocationLayout.setVisibility(interactionListenerIsCopyLocationVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            this.groupContainer.setVisibility(interactionListenerIsGroupContainerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.locationInfoLayout.setVisibility(androidTextTextUtilsIsEmptyInteractionListenerGetCopyLabelViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.copyLabel, interactionListenerGetCopyLabel);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            // The button labels go through ZTextButton.setButtonText rather than
            // TextViewBindingAdapter.
            this.primaryButton.setButtonText(interactionListenerGetPrimaryButtonText);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            this.secondaryButton.setButtonText(interactionListenerGetSecondaryButtonText);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, interactionListenerGetDescriptionText);
            this.infoLayout.setVisibility(androidTextTextUtilsIsEmptyInteractionListenerGetDescriptionTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            // No listener flag controls the thumbnail's visibility in this binding; showing or
            // hiding it is left to ImageUtils.loadImageOrHide.
            ImageUtils.loadImageOrHide(this.thumbnail, interactionListenerThumbnailUrl);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, interactionListenerGetPrimaryText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 6 comes from copyLocationText through mCallback6.
            case 6: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onCopyTextClick();
                }
                break;
            }
            // Source 4 comes from addressText through mCallback4 and shares the default action.
            case 4: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onDefaultClick();
                }
                break;
            }
            // Source 8 comes from copyContainer through mCallback8.
            case 8: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onCopyContainerClick();
                }
                break;
            }
            // Source 7 comes from copyActionText through mCallback7.
            case 7: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onCopyActionClick();
                }
                break;
            }
            // Source 1 comes from secondaryText through mCallback2.
            case 1: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onDefaultClick();
                }
                break;
            }
            // Source 9 comes from groupContainer through mCallback9.
            case 9: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onGroupContainerClick();
                }
                break;
            }
            // Source 5 comes from groupText through mCallback5.
            case 5: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onGroupTextClick();
                }
                break;
            }
            // Source 2 comes from iconImage through mCallback3.
            case 2: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onDefaultClick();
                }
                break;
            }
            // Source 3 comes from primaryText through mCallback1.
            case 3: {
                // localize variables for thread safety
                LocationInteractionListener interactionListener = mInteractionListener;
                // interactionListener != null
                boolean interactionListenerJavaLangObjectNull = false;

                interactionListenerJavaLangObjectNull = (interactionListener) != (null);
                if (interactionListenerJavaLangObjectNull) {

                    interactionListener.onDefaultClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
