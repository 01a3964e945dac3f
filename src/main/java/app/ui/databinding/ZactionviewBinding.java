/*
 * Fills a list row from a ZListItemData: texts, image, icon font, right text, proceed icon,
 * separators and container padding. setItem and observed property changes of the item set bits in
 * mDirtyFlags, one bit per property group, plus 0x1 for a new item and 0x80 for invalidateAll.
 * executeBindings takes and clears those bits, reads from the item only the values whose masks
 * match, and applies them in matching blocks, so a single property change touches only its own
 * views. Most view fields come from NitroListItemBinding; the container and the two separators are
 * declared here.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;
import app.resources2.ResourceIds;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.utils.ViewUtils;

public class ZactionviewBinding extends NitroListItemBinding {
    /**
     * Maps image_holder and right_container to slots 9 and 10 of the 11-slot bindings array.
     * mapBindings fills those slots by id, after the bound views in slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NitroZSeparator separatorTop;
    public final RelativeLayout container;
    public final NitroZSeparator separatorBottom;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.image_holder, 9);
        sViewsWithIds.put(ResourceIds.right_container, 10);
    }

    /**
     * The layout has several roots: all of them are mapped and tagged, and only the first is
     * passed to the base class as its root.
     */
    public ZactionviewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, null, sViewsWithIds));
    }

    private ZactionviewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indices must line up with the parameter order of NitroListItemBinding's
        // constructor; the two FrameLayouts are the id-mapped slots 9 and 10.
        super(bindingComponent, roots[0], 1
                , (NitroTextView) bindings[5]
                , (ImageView) bindings[3]
                , (IconFont) bindings[2]
                , (FrameLayout) bindings[9]
                , (IconFont) bindings[6]
                , (FrameLayout) bindings[10]
                , (NitroTextView) bindings[7]
                , (NitroTextView) bindings[4]
        );
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.iconFontView.setTag(null);
        this.separatorTop = (NitroZSeparator) bindings[0];
        this.separatorTop.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.separatorBottom = (NitroZSeparator) bindings[8];
        this.separatorBottom.setTag(null);
        this.proceedIcon.setTag(null);
        this.rightTextView.setTag(null);
        this.titleView.setTag(null);
        // Tags every root so the binding can be found from any of them, then invalidateAll forces
        // the first full pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 151 is the only variable id accepted, and it is also the id setItem notifies.
        if (151 == variableId) {
            setItem((ZListItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ZListItemData item) {
        // Registers the item as observed slot 0, the only slot onFieldChange handles.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setDirtyFlag(fieldId);
        }
        return false;
    }

    /**
     * Maps each item property id to its own bit: 0 to 0x1, 62 to 0x2, 792 to 0x4, 181 to 0x8, 781
     * to 0x10, 166 to 0x20 and 580 to 0x40. Unknown ids return false.
     */
    public final boolean setDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }if (fieldId == 792) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }if (fieldId == 781) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }if (fieldId == 580) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so bits set by a change arriving
        // during this pass stay in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item produces: visibility 0 is View.VISIBLE, colours and
        // sizes are 0, and texts are null.
        String itemImageUrl = null;
        int drawableDimension = 0;
        Drawable drawable = null;
        float iconFontSize = 0f;
        int rightTextColor = 0;
        int descriptionTextViewType = 0;
        ZListItemData item = this.item;
        CharSequence itemTitleText = null;
        int rightTextVisibility = 0;
        String iconFontSource = null;
        int titleColor = 0;
        int itemTopPadding = 0;
        int itemBottomPadding = 0;
        int descriptionColor = 0;
        String rightText = null;
        int titleTextViewType = 0;
        int proceedIconVisibility = 0;
        int iconFontColor = 0;
        CharSequence descriptionText = null;
        int iconFontVisibility = 0;
        int imageViewVisibility = 0;
        int descriptionVisibility = 0;
        boolean showTopSeparator = false;
        boolean showBottomSeparator = false;
        boolean descriptionGone = false;
        int topSeparatorVisibility = 0;
        int bottomSeparatorVisibility = 0;

        // 0xff covers every bit that setDirtyFlag or invalidateAll can set, so nothing is read
        // when the snapshot is empty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each group reads only when its own bit, the new-item bit 0x1 or the invalidate bit
            // 0x80 is set. For example, 0x89 reacts to property 181, to a new item or to
            // invalidateAll.
            if (((dirtyFlags & 0x89L) != 0)) {
                if (item != null) {
                    drawableDimension = item.getDrawableSize();
                }
            }
            // Mask 0x81 has no per-property bit, so these values are re-read only when the item is
            // replaced, property 0 changes or the binding is invalidated.
            if (((dirtyFlags & 0x81L) != 0)) {
                if (item != null) {
                    iconFontSize = item.getIconFontSize();
                    itemImageUrl = item.getImageUrl();
                    descriptionVisibility = item.getDescriptionVisibility();
                    descriptionColor = item.getDescriptionColor();
                    rightTextVisibility = item.getRightTextVisibility();
                    showTopSeparator = item.isShowTopSeparator();
                    itemTitleText = item.getTitleText();
                    drawable = item.getDrawableResource();
                    descriptionText = item.getDescriptionText();
                    showBottomSeparator = item.isShowBottomSeparator();
                    iconFontColor = item.getIconFontColor();
                    imageViewVisibility = item.getImageViewVisibility();
                    iconFontVisibility = item.getIconFontVisibility();
                    iconFontSource = item.getIconFontSource();
                    titleColor = item.getTitleColor();
                    rightText = item.getRightText();
                    proceedIconVisibility = item.getProceedIconVisibility();
                }
                // These bits go into the local snapshot only, never into mDirtyFlags. Every later
                // mask stays within 0xff, so they select no block below.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (showTopSeparator) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (showBottomSeparator) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // the title is centred vertically when the description is gone
                descriptionGone = (descriptionVisibility) == (8);
                // Worked case: with a null item showTopSeparator stays false, so the top separator
                // gets 8 (View.GONE); true gives 0 (View.VISIBLE).
                topSeparatorVisibility = ((showTopSeparator) ? (0) : (8));
                bottomSeparatorVisibility = ((showBottomSeparator) ? (0) : (8));
                if ((dirtyFlags & 0x81L) != 0) {
                    if (descriptionGone) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0x83: a snapshot of just 0x2, from property 62, rebinds only the container's
            // bottom padding and skips the 0x81 block.
            if (((dirtyFlags & 0x83L) != 0)) {
                if (item != null) {
                    itemBottomPadding = item.getBottomPadding();
                }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                if (item != null) {
                    rightTextColor = item.getRightTextColor();
                }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                if (item != null) {
                    titleTextViewType = item.getTitleTextViewType();
                }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                if (item != null) {
                    descriptionTextViewType = item.getDescriptionTextViewType();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (item != null) {
                    itemTopPadding = item.getTopPadding();
                }
            }
        }
        // All these values come from the 0x81 read. With a null item the views end up visible with
        // null text and zero colours, both separators are gone and the title is not centred.
        if ((dirtyFlags & 0x81L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            this.descriptionView.setVisibility(descriptionVisibility);
            this.descriptionView.setTextColor(descriptionColor);
            ZListItemData.ztextview_color(this.descriptionView, descriptionColor);
            this.imageView.setImageDrawable(drawable);
            ImageUtils.loadImageOrHide(this.imageView, itemImageUrl);
            this.imageView.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.iconFontView, iconFontSource);
            // The size is taken in raw pixels, so getIconFontSize is read as a px value, not sp.
            this.iconFontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconFontSize);
            this.iconFontView.setVisibility(iconFontVisibility);
            ZListItemData.ztextview_iconfont_color(this.iconFontView, iconFontColor);
            this.separatorTop.setVisibility(topSeparatorVisibility);
            this.separatorBottom.setVisibility(bottomSeparatorVisibility);
            this.proceedIcon.setVisibility(proceedIconVisibility);
            TextViewBindingAdapter.setText(this.rightTextView, rightText);
            this.rightTextView.setVisibility(rightTextVisibility);
            // The cast requires titleView's layout params to be RelativeLayout.LayoutParams.
            // setLayoutParams is called afterwards so the changed rule takes effect.
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) this.titleView.getLayoutParams();
            if (descriptionGone) {
                titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            else {
                titleLayoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            }
            this.titleView.setLayoutParams(titleLayoutParams);
            TextViewBindingAdapter.setText(this.titleView, itemTitleText);
            this.titleView.setTextColor(titleColor);
        }
        // The text view types rebind on their own bits: the description on property 166 (0x20) and
        // the title on 781 (0x10), besides a new item or invalidate.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.descriptionView.setNitroTextViewType(descriptionTextViewType);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The image is sized as a square: one drawable size sets both height and width.
            ViewUtils.setViewHeight(this.imageView, drawableDimension);
            ViewUtils.setViewWidth(this.imageView, drawableDimension);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.container, itemBottomPadding);
        }
        // Top padding rebinds on property 792 (0x4) and bottom padding on 62 (0x2), each
        // independently of the other.
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.container, itemTopPadding);
        }
        // The right text colour has its own bit, 0x40 from property 580, while the right text
        // itself only changes under 0x81.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.rightTextView.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.titleView.setNitroTextViewType(titleTextViewType);
        }
    }
}
