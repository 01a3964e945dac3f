/*
 * Binds a ZListItemData object to the views of a list-row layout: a title, a description, an
 * image, a tag, right-hand text, a proceed icon, a loader, a bottom button and two separators. The
 * description text goes both to a caption and to an input that is shown only while the item is
 * editing. setItem stores the item, registers it as observed field 0 and marks it dirty. Property
 * changes on the item arrive through onFieldChange, which calls updateItem to set one bit per
 * property in mDirtyFlags. executeBindings later takes and clears those bits under the object
 * lock, reads only the item properties whose bits are set and pushes them onto the views; bits 0x1
 * (new item) and 0x400 (full rebind) make every property be read and applied.
 */
package app.ui.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.lib.ui.kit.common.image.ImageUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.editText.ZTextInputEditText;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.data.button.ButtonData;

public class ZlistitemBinding extends ZListItemBinding  {

    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array;
     * secondary_layout lands in slot 13, the last of the 14 slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.secondary_layout, 13);
    }
    // views
    public final NitroZSeparator bottomSeparator;
    /**
     * Root row layout; it receives the enabled state and the top and bottom padding from the item.
     */
    public final RelativeLayout container;
    public final NitroZSeparator topSeparator;
    // bit 0x1 marks the item itself, 0x400 forces a full rebind, the rest mark single properties
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root views and returns an array of 14 views indexed by binding slot,
     * which the private constructor then unpacks.
     */
    public ZlistitemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, null, sViewsWithIds));
    }
    private ZlistitemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 passed here is the number of observable fields this binding tracks, matching the
        // single registration at index 0 made in setItem. The remaining arguments pick views from
        // fixed slots, so the slot numbers must stay in step with the layout and with
        // sViewsWithIds.
        super(bindingComponent, roots[0], 1
            , (ZButton) bindings[8]
            , (NitroTextView) bindings[4]
            , (ZTextInputEditText) bindings[6]
            , (RoundedImageView) bindings[2]
            , (IconFont) bindings[11]
            , (ZProgressView) bindings[9]
            , (NitroTextView) bindings[7]
            , (NitroTextView) bindings[5]
            , (LinearLayout) bindings[13]
            , (Tag) bindings[10]
            , (NitroTextView) bindings[3]
            );
        // mapBindings has already located the views through their tags, so each bound view's tag
        // is cleared before setRootTag stores this binding on the root.
        this.buttonCell.setTag(null);
        this.captionLeft.setTag(null);
        this.input.setTag(null);
        this.inputLeft.setTag(null);
        this.topSeparator = (NitroZSeparator) bindings[0];
        this.topSeparator.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.bottomSeparator = (NitroZSeparator) bindings[12];
        this.bottomSeparator.setTag(null);
        this.proceedIcon.setTag(null);
        this.progress.setTag(null);
        this.subtitleRight.setTag(null);
        this.subtitle.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        // Sets the full-rebind bit so the first executeBindings applies every value, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void setItem(ZListItemData Item) {
        // Registers the new item as observed field 0 so its property notifications reach
        // onFieldChange. This must happen before the item is stored, so that changes on the
        // previous item stop reaching this binding.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every item property, not only the ones
            // flagged by updateItem.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 151 (the item) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 151 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (151 == variableId) {
            setItem((ZListItemData) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the same lock that setItem and updateItem
        // use, so a change flagged while the views are being updated waits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ZListItemData item = this.item;
        String defaultIconFont = null;
        float descriptionLineSpacing = 0.0F;
        int rightTextViewTypeDefault = 0;
        String imageUrl;
        View.OnClickListener bottomButtonClickListener;
        boolean shouldTitleBeVerticallyCentered;
        int iconFontSourceMissing;
        int rightTextViewType;
        int inputVisibility;
        int descriptionMaxLines;
        float cornerRadius;
        String tagText;
        TextView.OnEditorActionListener editorActionListener;
        String secondaryDescriptionText;
        int editTextStyle;
        int descriptionColor;
        View.OnFocusChangeListener onFocusChangeListener;
        View.OnClickListener proceedOnClickListener;
        int bottomButtonVisibility;
        CharSequence titleText;
        int titleGravity;
        CharSequence descriptionText;
        int bottomSeparatorVisibility;
        int loaderVisibility;
        ZListItem.ImageSize imageSize;
        boolean topAlign;
        int secondaryDescriptionColor;
        String rightText;
        int proceedIconVisibility;
        int topPadding;
        int bottomPadding;
        int titleTextViewType;
        int descriptionTextViewType;
        int descriptionVisibility;
        int topSeparatorVisibility;
        int secondaryDescriptionVisibility;
        int rightTextVisibility;
        boolean enabled;
        int titleColor;
        int tagVisibility;
        int tagColor;
        String iconFontSource;
        // 0x7ff covers the item bit, the full-rebind bit and every per-property bit; if none is
        // set, every value keeps its default and no view is touched below.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // The input starts as GONE (8) and becomes VISIBLE (0) only when the editing check
            // below finds the item editing.
            inputVisibility = 8;
            // Both a newly set item (0x1) and a full rebind (0x400) require every item-wide
            // property to be reread.
            long dirtyItem = dirtyFlags & 0x401L;
            if (dirtyItem != 0L) {
                boolean showTopSeparator;
                boolean titleCenterHorizontal;
                boolean showBottomSeparator;
                boolean showLoader;
                ButtonData bottomButtonData;
                // A null item binds empty text, null listeners, zero colours and sizes, and hides
                // both separators, the loader and the bottom button.
                if (item != null) {
                    imageUrl = item.getImageUrl();
                    bottomButtonClickListener = item.getBottomButtonClickListener();
                    tagColor = item.getTagColor();
                    descriptionMaxLines = item.getDescriptionMaxLines();
                    cornerRadius = item.getCornerRadius();
                    secondaryDescriptionVisibility = item.getSecondaryDescriptionVisibility();
                    tagText = item.getTagText();
                    rightTextVisibility = item.getRightTextVisibility();
                    editorActionListener = item.getEditorActionListener();
                    tagVisibility = item.getTagVisibility();
                    enabled = item.isEnabled();
                    secondaryDescriptionText = item.getSecondaryDescriptionText();
                    shouldTitleBeVerticallyCentered = item.shouldTitleBeVerticallyCentered();
                    editTextStyle = item.getEditTextStyle();
                    descriptionColor = item.getDescriptionColor();
                    onFocusChangeListener = item.getOnFocusChangeListener();
                    proceedOnClickListener = item.getProceedOnClickListener();
                    showTopSeparator = item.isShowTopSeparator();
                    titleText = item.getTitleText();
                    titleCenterHorizontal = item.isTitleCenterHorizontal();
                    descriptionText = item.getDescriptionText();
                    showBottomSeparator = item.isShowBottomSeparator();
                    showLoader = item.isShowLoader();
                    iconFontSource = item.getIconFontSource();
                    titleColor = item.getTitleColor();
                    imageSize = item.getImageSize();
                    bottomButtonData = item.getBottomButtonData();
                    secondaryDescriptionColor = item.getSecondaryDescriptionColor();
                    rightText = item.getRightText();
                    proceedIconVisibility = item.getProceedIconVisibility();
                } else {
                    imageUrl = null;
                    bottomButtonClickListener = null;
                    tagText = null;
                    editorActionListener = null;
                    secondaryDescriptionText = null;
                    onFocusChangeListener = null;
                    proceedOnClickListener = null;
                    titleText = null;
                    descriptionText = null;
                    iconFontSource = null;
                    imageSize = null;
                    bottomButtonData = null;
                    rightText = null;
                    tagColor = 0;
                    descriptionMaxLines = 0;
                    cornerRadius = 0.0F;
                    secondaryDescriptionVisibility = 0;
                    rightTextVisibility = 0;
                    tagVisibility = 0;
                    enabled = false;
                    shouldTitleBeVerticallyCentered = false;
                    editTextStyle = 0;
                    descriptionColor = 0;
                    showTopSeparator = false;
                    titleCenterHorizontal = false;
                    showBottomSeparator = false;
                    showLoader = false;
                    titleColor = 0;
                    secondaryDescriptionColor = 0;
                    proceedIconVisibility = 0;
                }
                if (dirtyItem != 0L) {
                    dirtyFlags |= showTopSeparator ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= titleCenterHorizontal ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= showBottomSeparator ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= showLoader ? 4096L : 2048L;
                }
                // Android visibility values: 0 is VISIBLE and 8 is GONE. For example,
                // showTopSeparator false gives 8, so the top separator is removed from the layout
                // rather than left as empty space.
                topSeparatorVisibility = showTopSeparator ? 0 : 8;
                int hasBottomButton = 1;
                // 1 is center_horizontal, 8388611 is start
                titleGravity = titleCenterHorizontal ? 1 : 8388611;
                bottomSeparatorVisibility = showBottomSeparator ? 0 : 8;
                loaderVisibility = showLoader ? 0 : 8;
                if (iconFontSource == null) {
                    iconFontSourceMissing = 1;
                } else {
                    iconFontSourceMissing = 0;
                }
                // Only the presence of bottom button data is used here: non-null data shows the
                // button, null hides it. The data's own contents are not bound to the button.
                if (bottomButtonData == null) {
                    hasBottomButton = 0;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= iconFontSourceMissing != 0 ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x401L) != 0L) {
                    dirtyFlags |= hasBottomButton != 0 ? 1048576L : 524288L;
                }
                // With bottomButtonData null, hasBottomButton is 0, so the visibility is 8 and the
                // button is GONE.
                bottomButtonVisibility = hasBottomButton != 0 ? 0 : 8;
            } else {
                // These defaults are never pushed to views, because every view update that uses
                // them is guarded by the same 0x401 test that failed here.
                imageUrl = null;
                bottomButtonClickListener = null;
                tagText = null;
                editorActionListener = null;
                secondaryDescriptionText = null;
                onFocusChangeListener = null;
                proceedOnClickListener = null;
                titleText = null;
                descriptionText = null;
                iconFontSource = null;
                imageSize = null;
                rightText = null;
                topSeparatorVisibility = 0;
                tagColor = 0;
                descriptionMaxLines = 0;
                cornerRadius = 0.0F;
                secondaryDescriptionVisibility = 0;
                rightTextVisibility = 0;
                tagVisibility = 0;
                enabled = false;
                shouldTitleBeVerticallyCentered = false;
                editTextStyle = 0;
                descriptionColor = 0;
                bottomButtonVisibility = 0;
                titleGravity = 0;
                bottomSeparatorVisibility = 0;
                loaderVisibility = 0;
                titleColor = 0;
                secondaryDescriptionColor = 0;
                proceedIconVisibility = 0;
                iconFontSourceMissing = 0;
            }
            // Each property below has its own bit plus the item and full-rebind bits. Example:
            // updateItem(792) sets 0x2, so 0x403 matches and only the top padding is read and
            // later applied; the item-wide block above is skipped.
            topAlign = (dirtyFlags & 0x409L) != 0L && item != null ? item.isTopAlign() : false;
            topPadding = (dirtyFlags & 0x403L) != 0L && item != null ? item.getTopPadding() : 0;
            if ((dirtyFlags & 0x421L) != 0L && item != null) {
                descriptionLineSpacing = item.getDescriptionLineSpacing();
            }
            bottomPadding = (dirtyFlags & 0x405L) != 0L && item != null ? item.getBottomPadding() : 0;
            // Editing is reread when its own bit 0x100 is set or when the whole item is dirty; a
            // null item counts as not editing, so the input stays GONE.
            long dirtyEditing = dirtyFlags & 0x501L;
            if (dirtyEditing != 0L) {
                boolean editing;
                if (item != null) {
                    editing = item.isEditing();
                } else {
                    editing = false;
                }
                if (dirtyEditing != 0L) {
                    dirtyFlags |= editing ? 65536L : 32768L;
                }
                if (editing) {
                    inputVisibility = 0;
                }
            } else {
                // Unused 0 here is harmless, since the input visibility is applied only under the
                // same 0x501 mask that failed.
                inputVisibility = 0;
            }
            titleTextViewType = (dirtyFlags & 0x411L) != 0L && item != null ? item.getTitleTextViewType() : 0;
            descriptionTextViewType = (dirtyFlags & 0x481L) != 0L && item != null ? item.getDescriptionTextViewType() : 0;
            descriptionVisibility = (dirtyFlags & 0x441L) != 0L && item != null ? item.getDescriptionVisibility() : 0;
            // When neither 0x200 nor the item bits are set, rightTextViewTypeDefault (0) is used,
            // but it is not applied because the setter below checks the same mask.
            rightTextViewType = (dirtyFlags & 0x601L) != 0L && item != null ? item.getRightTextViewType() : rightTextViewTypeDefault;
        } else {
            imageUrl = null;
            bottomButtonClickListener = null;
            editorActionListener = null;
            descriptionText = null;
            imageSize = null;
            onFocusChangeListener = null;
            iconFontSource = null;
            tagText = null;
            secondaryDescriptionText = null;
            proceedOnClickListener = null;
            titleText = null;
            rightText = null;
            cornerRadius = 0.0F;
            bottomButtonVisibility = 0;
            editTextStyle = 0;
            descriptionColor = 0;
            descriptionMaxLines = 0;
            descriptionLineSpacing = 0.0F;
            titleColor = 0;
            titleGravity = 0;
            tagColor = 0;
            tagVisibility = 0;
            secondaryDescriptionVisibility = 0;
            shouldTitleBeVerticallyCentered = false;
            secondaryDescriptionColor = 0;
            rightTextVisibility = 0;
            loaderVisibility = 0;
            proceedIconVisibility = 0;
            bottomSeparatorVisibility = 0;
            enabled = false;
            topSeparatorVisibility = 0;
            iconFontSourceMissing = 0;
            descriptionVisibility = 0;
            descriptionTextViewType = 0;
            inputVisibility = 0;
            topAlign = false;
            topPadding = 0;
            bottomPadding = 0;
            rightTextViewType = 0;
            titleTextViewType = 0;
        }
        long dirtyItem = dirtyFlags & 0x401L;
        if (dirtyItem != 0L) {
            // without an icon font source the proceed icon falls back to the default glyph
            if (iconFontSourceMissing != 0) {
                // The default glyph is read from resources only when the item is being rebound and
                // supplies no icon source, including when the item itself is null.
                defaultIconFont = proceedIcon.getResources().getString(StringRes.iconfont_proceed);
                iconFontSource = defaultIconFont;
            }
        } else {
            iconFontSource = defaultIconFont;
        }
        // Applies every item-wide value in one pass. The listeners, texts, colours and image here
        // are all rebound together whenever the item is replaced or fully invalidated, even if
        // only some of them changed.
        if (dirtyItem != 0L) {
            this.buttonCell.setOnClickListener(bottomButtonClickListener);
            this.buttonCell.setVisibility(bottomButtonVisibility);
            this.captionLeft.setMaxLines(descriptionMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionLeft, descriptionText);
            this.captionLeft.setTextColor(descriptionColor);
            // The description colour is applied twice: once through TextView.setTextColor and once
            // through the ZListItemData static helper, which receives the same value.
            ZListItemData.ztextview_color(this.captionLeft, descriptionColor);
            // The editable input shows the same description text as the caption; which of the two
            // is seen depends on descriptionVisibility and the editing state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, descriptionText);
            ZTextInputEditText.setEditorActionListenerStatic(this.input, editorActionListener);
            this.input.setOnFocusChangeListener(onFocusChangeListener);
            ZTextInputEditText input = this.input;
            // A style of 0 leaves the input's current appearance unchanged.
            // TextView.setTextAppearance(int) exists only from API 23, so older devices use the
            // overload that takes a Context.
            if (editTextStyle != 0) {
                if (Build.VERSION.SDK_INT < 23) {
                    input.setTextAppearance(input.getContext(), editTextStyle);
                } else {
                    input.setTextAppearance(editTextStyle);
                }
            }
            this.inputLeft.setCornerRadius(cornerRadius);
            // The corner radius is set before the image is loaded into the rounded image view, and
            // the image size is applied afterwards through the ZListItemData helper.
            ImageUtils.loadImage(this.inputLeft, imageUrl);
            ZListItemData.setImageSize(this.inputLeft, imageSize);
            this.topSeparator.setVisibility(topSeparatorVisibility);
            ZListItemData.setEnabled(this.container, enabled);
            this.bottomSeparator.setVisibility(bottomSeparatorVisibility);
            this.proceedIcon.setOnClickListener(proceedOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proceedIcon, iconFontSource);
            this.proceedIcon.setVisibility(proceedIconVisibility);
            this.progress.setVisibility(loaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleRight, rightText);
            this.subtitleRight.setVisibility(rightTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, secondaryDescriptionText);
            this.subtitle.setTextColor(secondaryDescriptionColor);
            this.subtitle.setVisibility(secondaryDescriptionVisibility);
            this.tag.setVisibility(tagVisibility);
            Tag.applyTagText(this.tag, tagText);
            this.tag.setTagColor(tagColor);
            this.title.setGravity(titleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setTextColor(titleColor);
            View title = this.title;
            // The cast requires title's parent to be a RelativeLayout; any other parent type
            // throws ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // 15 is RelativeLayout.CENTER_VERTICAL
            if (shouldTitleBeVerticallyCentered) {
                layoutParams.addRule(15);
            } else {
                layoutParams.removeRule(15);
            }
            // Setting the params again after changing a rule makes the view request a new layout,
            // so the vertical-centre change takes effect.
            title.setLayoutParams(layoutParams);
        }
        // From here on, each view update has its own mask of one property bit plus 0x401, so a
        // single property change updates only its own view. For example, 0x20 alone updates only
        // the caption's line spacing.
        if ((0x421L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.captionLeft, descriptionLineSpacing);
        }
        if ((0x441L & dirtyFlags) != 0L) {
            this.captionLeft.setVisibility(descriptionVisibility);
        }
        if ((0x481L & dirtyFlags) != 0L) {
            this.captionLeft.setNitroTextViewType(descriptionTextViewType);
        }
        // Input visibility follows the editing bit 0x100; when only that bit is set, the rest of
        // the input's bindings are left as they are.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.input.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            ZListItemData.setImageAlignment(this.inputLeft, topAlign);
        }
        // Top and bottom padding use separate bits (0x2 and 0x4), so changing one does not reapply
        // the other.
        if ((0x403L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, topPadding);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, bottomPadding);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.subtitleRight.setNitroTextViewType(rightTextViewType);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            this.title.setNitroTextViewType(titleTextViewType);
        }
    }

    /**
     * Reports pending work while any bit is set, including the initial -1 before the first
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x400 alone; because every guard in executeBindings
            // includes 0x400, the next pass reapplies every value anyway.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the item registered by setItem, is tracked; notifications for any
        // other local field id are ignored and cause no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ZListItemData data = (ZListItemData) object;
        return updateItem(fieldId);
    }

    // marks the dirty bit that belongs to the changed property id
    public final boolean updateItem(int fieldId) {
        // Property id 0 sets the item bit 0x1, so executeBindings rereads every property, just as
        // it does after setItem.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each id maps to one bit read in executeBindings: 792 to 0x2 (top padding), 62 to 0x4
        // (bottom padding), 789 to 0x8 (image alignment), 781 to 0x10 (title type), 163 to 0x20
        // (line spacing), 168 to 0x40 (description visibility), 166 to 0x80 (description type),
        // 183 to 0x100 (editing), 581 to 0x200 (right text type).
        if (fieldId == 792) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 789) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 781) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 163) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 168) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 166) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 183) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 581) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        // Returning false for any other property id tells the caller that nothing was marked
        // dirty, so no rebind is requested for it.
        return false;
    }
}
