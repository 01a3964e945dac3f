/*
 * Binds a RallaTiaViewModel to a cell made of a rounded image, a tag inside a tag container, a
 * subtitle, and an action row with text and an icon. Setters and change notifications OR bits into
 * dirtyFlags. executeBindings then swaps those bits for zero under the object lock, derives view
 * values from the RallaTia reached through getRallaTiaData(), and writes only the view groups
 * whose mask overlaps the pending bits. Bit 1 marks a new view model or a field 0 change, bits 2
 * and 4 mark field 6 and field 7 changes, and bit 8, set by invalidateAll, forces a full pass that
 * also attaches the root click listener. Clicks on the root come back through the callback and are
 * passed to the view model's listener.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.data2.AppUtils;
import app.lib.ui.kit.common.image.ImageUtils;
import app.rallatia.RallaTiaViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.application.zomato.views.customViews.nitro.MagicCellData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.restaurantkit.newRestaurant.data.RallaTia;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.android.utils.ViewUtils;

public class LayoutRallaTiaBinding extends RallaTiaLayoutBinding implements ClickForwarder.Callback {
    public final LinearLayout actionContainer;
    public final NitroTextView actionView;
    /**
     * Built once in the constructor with this binding as callback and source id 1, and attached to
     * the root only on a pass that includes bit 8.
     */
    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits, always read and cleared together under synchronized(this): 1 means the
     * view model was replaced or its field 0 changed, 2 means field 6, 4 means field 7, and 8
     * means full invalidation.
     */
    public long dirtyFlags;
    public final IconFont iconView;
    public final RelativeLayout mboundView0;
    public final NitroTextView subtitleView;

    public LayoutRallaTiaBinding(DataBindingComponent bindingComponent, View root) {
        // Eight binding slots are mapped from the root. Slot 0 is the root layout, slots 1 to 3 go
        // to the superclass as image, tag and tag container, and slots 4 to 7 are the subtitle,
        // action row, action text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private LayoutRallaTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RoundedImageView) bindings[1], (Tag) bindings[3], (LinearLayout) bindings[2]);
        // Starting at -1 sets every bit, but invalidateAll at the end overwrites it with 8, so
        // exactly the full-pass bit is pending after construction.
        this.dirtyFlags = -1;
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView = (NitroTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionContainer = (LinearLayout) bindings[5];
        this.actionContainer.setTag(null);
        this.actionView = (NitroTextView) bindings[6];
        this.actionView.setTag(null);
        this.iconView = (IconFont) bindings[7];
        this.iconView.setTag(null);
        this.tag.setTag(null);
        this.tagContainer.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RallaTiaViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            RallaTiaViewModel.RallaTiaClickListener listener = viewModel.getListener();
            if (listener != null) {
                MagicCellData rallaTiaData = viewModel.getRallaTiaData();
                listener.onRallaTiaClicked(rallaTiaData != null ? rallaTiaData.getRallaTia() : null);
            }
        }
    }

    @Override // app.ui.binding3.RallaTiaLayoutBinding
    public void setViewModel(RallaTiaViewModel ViewModel) {
        // Registers the model in observer slot 0 so its change notifications arrive through
        // onFieldChange, then marks bit 1 and requests a rebind; the views change only when
        // executeBindings runs.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps view model field ids to dirty bits: 0 to 1, 6 to 2, 7 to 4; any other id returns false
     * and schedules nothing. For example, a field 7 change leaves flags 4, which only mask 13
     * matches, so only the action text and icon colours are rewritten.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means bits set by a change during
            // this pass stay pending for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RallaTiaViewModel viewModel = this.viewModel;
        int actionVisibility;
        int imageVisibility;
        String tagTitle;
        int imageBgColor;
        int contentVisibility;
        String subtitle;
        int imageHeight;
        String actionText;
        int tagTextColor;
        int contentPaddingStart;
        int imageWidth;
        String bgImage;
        int subtitleVisibility;
        int rootVisibility;
        int tagBgColor;
        int subtitleColor;
        int actionTextColor;
        // 15 is the union of all four bits; with none set every value keeps its default and no
        // view is written, because each write block below tests a subset of these bits.
        if ((flags & 15) != 0) {
            actionVisibility = 8;
            // Mask 9 (bits 1 and 8) covers every value except the action row's. Each value
            // re-reads getRallaTiaData() and null-checks each step, so a null cell data or null
            // RallaTia gives null strings and empty-string tests that come out true.
            if ((flags & 9) != 0 && viewModel != null) {
                MagicCellData data = viewModel.getRallaTiaData();
                RallaTia rallaTia;
                tagTitle = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getTagTitle() : null;
                data = viewModel.getRallaTiaData();
                bgImage = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgImage() : null;
                // the content is padded at the start when the cell has a background image or color
                data = viewModel.getRallaTiaData();
                String currentBgImage = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgImage() : null;
                boolean hasBackground;
                if (TextUtils.isEmpty(currentBgImage)) {
                    data = viewModel.getRallaTiaData();
                    String bgColor = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgColor() : null;
                    hasBackground = !TextUtils.isEmpty(bgColor);
                } else {
                    hasBackground = true;
                }
                contentPaddingStart = hasBackground ? ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding) : 0;
                data = viewModel.getRallaTiaData();
                subtitleColor = AppUtils.parseColorOrZero(data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getSubtitleColor() : null);
                // The whole cell is hidden (8, View.GONE) when the view model has no cell data,
                // and shown (0, View.VISIBLE) otherwise.
                rootVisibility = viewModel.getRallaTiaData() == null ? 8 : 0;
                data = viewModel.getRallaTiaData();
                tagBgColor = AppUtils.parseColorOrZero(data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getTagBgColor() : null);
                // image creatives are a banner one third as high as the padded screen width
                data = viewModel.getRallaTiaData();
                String creativeType;
                if (data != null && (rallaTia = data.getRallaTia()) != null
                        && (creativeType = rallaTia.getCreativeType()) != null && creativeType.equals("image")) {
                    // For a 1080 px screen and a 16 px side padding this is (1080 - 32) / 3 = 349
                    // px, with integer division dropping the remainder. Any other creative type,
                    // or a missing one, gets -1.
                    imageHeight = (ViewUtils.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding) * 2) / 3;
                } else {
                    imageHeight = -1;
                }
                data = viewModel.getRallaTiaData();
                currentBgImage = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgImage() : null;
                // The background colour is painted behind the image only when there is no
                // background image. With an image URL present the colour stays 0, and the write
                // block below skips setting a background for 0.
                if (TextUtils.isEmpty(currentBgImage)) {
                    data = viewModel.getRallaTiaData();
                    imageBgColor = AppUtils.parseColorOrZero(data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgColor() : null);
                } else {
                    imageBgColor = 0;
                }
                data = viewModel.getRallaTiaData();
                currentBgImage = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgImage() : null;
                boolean showImage;
                // Uses the same test as hasBackground: the image view is shown when either a
                // background image or a background colour is present, so a colour-only cell still
                // shows the rounded coloured shape.
                if (TextUtils.isEmpty(currentBgImage)) {
                    data = viewModel.getRallaTiaData();
                    String bgColor = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getBgColor() : null;
                    showImage = !TextUtils.isEmpty(bgColor);
                } else {
                    showImage = true;
                }
                imageVisibility = showImage ? 0 : 8;
                data = viewModel.getRallaTiaData();
                tagTextColor = AppUtils.parseColorOrZero(data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getTagTextColor() : null);
                data = viewModel.getRallaTiaData();
                String currentSubtitle = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getSubtitle() : null;
                subtitleVisibility = !TextUtils.isEmpty(currentSubtitle) ? 0 : 8;
                data = viewModel.getRallaTiaData();
                // Image creatives hide the tag container, so only the sized image remains; other
                // types show it.
                if (data != null && (rallaTia = data.getRallaTia()) != null
                        && (creativeType = rallaTia.getCreativeType()) != null && creativeType.equals("image")) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                data = viewModel.getRallaTiaData();
                subtitle = data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getSubtitle() : null;
                // Width is -1 whenever a view model is present, while height depends on the
                // creative type.
                imageWidth = -1;
            } else {
                // Without a view model every value falls back to 0 or null. This leaves the root,
                // image and subtitle visible, passes zero width and height for the image and
                // clears texts and colours.
                imageHeight = 0;
                contentVisibility = 0;
                imageBgColor = 0;
                tagTitle = null;
                bgImage = null;
                tagBgColor = 0;
                imageVisibility = 0;
                tagTextColor = 0;
                subtitleVisibility = 0;
                subtitleColor = 0;
                rootVisibility = 0;
                contentPaddingStart = 0;
                subtitle = null;
                imageWidth = 0;
            }
            // Mask 11 (bits 1, 2 and 8) drives the action row. A present model with any missing
            // link yields an empty string and a missing model yields null; both count as empty and
            // keep the row at 8, so the row shows only for non-empty action text.
            long actionFlags = flags & 11;
            if (actionFlags != 0) {
                if (viewModel != null) {
                    MagicCellData data = viewModel.getRallaTiaData();
                    if (data != null) {
                        RallaTia rallaTia = data.getRallaTia();
                        if (rallaTia != null) {
                            actionText = rallaTia.getActionText();
                            if (actionText == null) {
                                actionText = "";
                            }
                        } else {
                            actionText = "";
                        }
                    } else {
                        actionText = "";
                    }
                } else {
                    actionText = null;
                }
                boolean isEmpty = TextUtils.isEmpty(actionText);
                if (actionFlags != 0) {
                    flags |= isEmpty ? 32 : 16;
                }
                if (!isEmpty) {
                    actionVisibility = 0;
                }
            } else {
                // Reached only when bit 4 is the sole pending bit. These values are not written,
                // because the action row block also requires mask 11.
                actionText = null;
                actionVisibility = 0;
            }
            // Mask 13 (bits 1, 4 and 8) drives the action colour, which the action text and the
            // icon share.
            if ((flags & 13) != 0 && viewModel != null) {
                MagicCellData data = viewModel.getRallaTiaData();
                RallaTia rallaTia;
                actionTextColor = AppUtils.parseColorOrZero(data != null && (rallaTia = data.getRallaTia()) != null ? rallaTia.getActionTextColor() : null);
            } else {
                actionTextColor = 0;
            }
        } else {
            subtitle = null;
            tagTextColor = 0;
            imageHeight = 0;
            imageBgColor = 0;
            tagTitle = null;
            subtitleVisibility = 0;
            subtitleColor = 0;
            imageVisibility = 0;
            contentPaddingStart = 0;
            rootVisibility = 0;
            tagBgColor = 0;
            bgImage = null;
            imageWidth = 0;
            actionText = null;
            actionVisibility = 0;
            contentVisibility = 0;
            actionTextColor = 0;
        }
        // Writes every value derived under mask 9. The image URL is loaded on each such pass,
        // including a null one when the cell has no background image.
        if ((flags & 9) != 0) {
            ViewBindings.setWidth(this.image, imageWidth);
            ViewBindings.setHeight(this.image, imageHeight);
            this.image.setVisibility(imageVisibility);
            ImageUtils.loadImage(this.image, bgImage);
            RoundedImageView view = this.image;
            // A zero colour skips the call, so the image keeps its previous background. The new
            // drawable takes the view's own corner radius to match the rounded image.
            if (view != null && imageBgColor != 0) {
                view.setBackground(ViewUtils.createRoundedDrawable(imageBgColor, view.getCornerRadius()));
            }
            this.mboundView0.setVisibility(rootVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
            this.subtitleView.setTextColor(subtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.tag.setTagColor(tagBgColor);
            this.tag.setTagText(tagTitle);
            this.tag.setTagTextColor(tagTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tagContainer, contentPaddingStart);
            this.tagContainer.setVisibility(contentVisibility);
        }
        // Only a full invalidation (bit 8) attaches the listener. Since clickListener never
        // changes, a rebind for a new view model does not need to re-attach it.
        if ((flags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if ((flags & 11) != 0) {
            this.actionContainer.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, actionText);
        }
        if ((flags & 13) != 0) {
            this.actionView.setTextColor(actionTextColor);
            this.iconView.setTextColor(actionTextColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 8 rather than ORing. Because 8 is in every mask that
            // executeBindings tests, the next pass rewrites every view.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted, and the value is cast to RallaTiaViewModel, so a value
        // of another type under that id throws ClassCastException.
        if (832 != variableId) {
            return false;
        }
        setViewModel((RallaTiaViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, where setViewModel registers the model, is handled; the field id
        // alone picks the dirty bit, so the cast object goes unused.
        if (localFieldId != 0) {
            return false;
        }
        RallaTiaViewModel viewModel = (RallaTiaViewModel) object;
        return onChangeViewModel(fieldId);
    }
}
