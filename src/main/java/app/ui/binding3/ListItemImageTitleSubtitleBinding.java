/*
 * Binds a list row made of a circular image, a title and a subtitle text, a background colour and
 * a click handler, with four guidelines acting as the row's margins. Only two dirty bits exist, so
 * any model change recomputes every value from the item data. Each margin comes from the item's
 * layout configuration or a shared fallback, and is then passed to
 * ResourceUtils.getDimensionPixelSize2 as a dimension resource id and converted to pixels. The
 * converted pixel values set the guideline offsets.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityImageTitleSubTitleVM;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.infinity.widgets.ImageTitleSubtitleClickListener;
import app.lib.ui.kit.common.image.ImageUtils;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

/**
 * Missing item data falls back to an empty URL, null texts, the fallback margins and a white
 * background.
 */
public class ListItemImageTitleSubtitleBinding extends InfinityImageTitleBinding {
    // Bit 1: view model changed, bit 2: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ListItemImageTitleSubtitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    // bindings holds the views found in the layout, indexed by binding position.
    private ListItemImageTitleSubtitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The layout is scanned into eight slots, with the root ConstraintLayout at slot 0 and the
        // other seven views handed to the superclass.
        super(dataBindingComponent, view, 1, (ZCircularImageView) bindings[5], (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (Guideline) bindings[3], (ZTextView) bindings[7], (ZTextView) bindings[6]);
        // Overwritten at once by invalidateAll, which leaves only bit 2.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.leftGuideline.setTag(null);
        this.rightGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        String str;
        int i2;
        int i3;
        int i4;
        ZTextData zTextData;
        int i5;
        int i6;
        int i7;
        ImageTitleSubtitleClickListener imageTitleSubtitleClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfinityImageTitleSubTitleVM infinityImageTitleSubTitleVM = this.mViewModel;
        ZTextData zTextData2 = null;
        // With a bit set but no model, the write block still runs: the image gets a null URL,
        // every guideline is set to 0, the background becomes colour 0 and the click listener is
        // cleared.
        if ((j & 3) == 0 || infinityImageTitleSubTitleVM == null) {
            str = null;
            imageTitleSubtitleClickListener = null;
            i = 0;
            zTextData = null;
            i6 = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
            i7 = 0;
        } else {
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData = infinityImageTitleSubTitleVM.itemData;
            if (itemData != null) {
                LayoutConfigData layoutMargins = itemData.getLayoutMargins();
                if (layoutMargins != null) {
                    i2 = layoutMargins.getMarginBottom();
                } else {
                    // The same fallback dimension resource serves all four margins whenever the
                    // item data or its layout configuration is missing.
                    i2 = R.dimen.sushi_spacing_extra;
                }
            } else {
                i2 = R.dimen.sushi_spacing_extra;
            }
            i = ResourceUtils.getDimensionPixelSize2(i2);
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData2 = infinityImageTitleSubTitleVM.itemData;
            if (itemData2 != null) {
                String imageURL = itemData2.getImageURL();
                // A null URL becomes an empty string, so when a model is present loadImageOrHide
                // receives an empty string rather than null.
                if (imageURL != null) {
                    str = imageURL;
                } else {
                    str = "";
                }
            } else {
                str = "";
            }
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData3 = infinityImageTitleSubTitleVM.itemData;
            if (itemData3 != null) {
                LayoutConfigData layoutMargins2 = itemData3.getLayoutMargins();
                if (layoutMargins2 != null) {
                    i3 = layoutMargins2.getMarginStart();
                } else {
                    i3 = R.dimen.sushi_spacing_extra;
                }
            } else {
                i3 = R.dimen.sushi_spacing_extra;
            }
            int dimensionPixelSize = ResourceUtils.getDimensionPixelSize2(i3);
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData4 = infinityImageTitleSubTitleVM.itemData;
            if (itemData4 != null) {
                LayoutConfigData layoutMargins3 = itemData4.getLayoutMargins();
                if (layoutMargins3 != null) {
                    i4 = layoutMargins3.getMarginEnd();
                } else {
                    i4 = R.dimen.sushi_spacing_extra;
                }
            } else {
                i4 = R.dimen.sushi_spacing_extra;
            }
            int dimensionPixelSize2 = ResourceUtils.getDimensionPixelSize2(i4);
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData5 = infinityImageTitleSubTitleVM.itemData;
            if (itemData5 != null) {
                LayoutConfigData layoutMargins4 = itemData5.getLayoutMargins();
                if (layoutMargins4 != null) {
                    i5 = layoutMargins4.getMarginTop();
                } else {
                    i5 = R.dimen.sushi_spacing_extra;
                }
            } else {
                i5 = R.dimen.sushi_spacing_extra;
            }
            int dimensionPixelSize3 = ResourceUtils.getDimensionPixelSize2(i5);
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData6 = infinityImageTitleSubTitleVM.itemData;
            if (itemData6 != null) {
                zTextData2 = itemData6.getTitle();
            }
            ZTextData zTextData3 = zTextData2;
            // A new listener wrapping the current model is created on each pass.
            imageTitleSubtitleClickListener = new ImageTitleSubtitleClickListener(infinityImageTitleSubTitleVM);
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData7 = infinityImageTitleSubTitleVM.itemData;
            if (itemData7 != null) {
                zTextData = itemData7.getSubTitle();
            } else {
                zTextData = null;
            }
            InfinityImageTitleSubTitleVM.Companion.ItemData itemData8 = infinityImageTitleSubTitleVM.itemData;
            if (itemData8 != null) {
                // The item's background colour is used as a colour value directly, while the
                // fallback white is resolved through ResourceUtils.getColorById.
                i7 = itemData8.getBgColor();
            } else {
                i7 = ResourceUtils.getColorById(R.color.color_white);
            }
            // The locals are reused here: i6 becomes top pixels, i5 end pixels and i4 start
            // pixels, while i holds bottom pixels. i2 and i3 still hold resource ids but are not
            // read again.
            i6 = dimensionPixelSize3;
            zTextData2 = zTextData3;
            i5 = dimensionPixelSize2;
            i4 = dimensionPixelSize;
        }
        if ((j & 3) != 0) {
            ImageUtils.loadImageOrHide(this.imageView, str);
            // Left and top guidelines take offsets from the start edges, and right and bottom take
            // offsets from the end edges, which gives inner margins on all four sides.
            this.leftGuideline.setGuidelineBegin(i4);
            this.rightGuideline.setGuidelineEnd(i5);
            this.topGuideline.setGuidelineBegin(i6);
            this.bottomGuideline.setGuidelineEnd(i);
            this.mboundView0.setBackground(new ColorDrawable(i7));
            this.mboundView0.setOnClickListener(imageTitleSubtitleClickListener);
            ViewBindings.setTextData(this.subtitleText, zTextData);
            ViewBindings.setTextData(this.titleText, zTextData2);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // This setter assigns the model inline, doing the same steps as a separate setViewModel
        // would: register field 0, store it, mark bit 1 and request a rebind.
        if (832 != i) {
            return false;
        }
        InfinityImageTitleSubTitleVM infinityImageTitleSubTitleVM = (InfinityImageTitleSubTitleVM) obj;
        updateRegistration(0, infinityImageTitleSubTitleVM);
        this.mViewModel = infinityImageTitleSubTitleVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        InfinityImageTitleSubTitleVM infinityImageTitleSubTitleVM = (InfinityImageTitleSubTitleVM) obj;
        return onChangeViewModel(i2);
    }

    public final boolean onChangeViewModel(int i) {
        // Any property id other than 0 is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
