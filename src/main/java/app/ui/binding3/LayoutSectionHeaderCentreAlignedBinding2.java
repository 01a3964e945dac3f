/*
 * Binds the MediaItem inside an EditorialTagViewModel to a centred section header with an image, a
 * title and a subtitle, each hidden when its source text is empty. setCardData sets 0x1 and
 * observes the model; onChangeCardData maps each known field id to its own bit from 0x2 to 0x80;
 * invalidateAll sets 0x100. executeBindings takes a snapshot of the flags and tests, for each view
 * attribute, a mask that combines 0x1, 0x100 and one field bit, so a single property notification
 * refreshes only the attribute tied to it. The primary text doubles as the image source and drives
 * both the image load and the image's visibility.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editorial.review.ui.EditorialTagViewModel;
import app.gold.benefit.item.MediaItem;
import app.lib.ui.kit.common.image.ImageUtils;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutSectionHeaderCentreAlignedBinding2 extends LayoutSectionHeaderCentreAlignedBinding {

    public final ZTextView subtitleView;
    public long mDirtyFlags = -1L;

    public LayoutSectionHeaderCentreAlignedBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        );
    }

    private LayoutSectionHeaderCentreAlignedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container, 1 image, 2 title, 3 subtitle, four in all, matching the count
        // given to mapBindings.
        super(bindingComponent, root, 1, (ZRoundedImageView) bindings[1], (LinearLayout) bindings[0], (ZTextView) bindings[2]);
        this.image.setTag(null);
        this.subtitleView = (ZTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the bit shared by every mask in executeBindings, so all attributes
            // rebind.
            mDirtyFlags = 256L;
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
        // Only variable id 832 is accepted; any other id returns false.
        if (832 == variableId) {
            setCardData((EditorialTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardData(EditorialTagViewModel cardData) {
        updateRegistration(0, cardData);
        this.viewModel = cardData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                EditorialTagViewModel cardData = (EditorialTagViewModel) object;
                return onChangeCardData(fieldId);
        }
        return false;
    }

    public final boolean onChangeCardData(int fieldId) {
        // Field id 0 marks the whole model as changed; 0x1 is in every mask, so everything
        // refreshes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 778) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 784) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 777) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 737) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 739) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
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
        java.lang.String dataPrimaryText = null;
        // Visibilities default to 0, which is View.VISIBLE, so with a null cardData the views stay
        // visible while their texts are set to null.
        int imageVisibility = 0;
        int subtitleTextDataVisibility = 0;
        java.lang.String dataSecondaryText = null;
        java.lang.String dataTertiaryText = null;
        int titleTextDataVisibility = 0;
        EditorialTagViewModel cardData = this.viewModel;

        // With no colour code, safeUnbox below yields 0.
        int colorCodeJavaLangIntegerDataBindingSafeUnbox = 0;
        // 0x1ff covers all nine bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Subtitle text follows field bit 0x40.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        if (cardDataData != null) {
                            // read cardData.data.tertiaryText
                            dataTertiaryText = cardDataData.getTertiaryText();
                        }
                    }
            }
            // Example: field id 298 sets 0x2; 0x2 & 0x103 is non-zero, so the image visibility is
            // recomputed, while 0x2 & 0x105 is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        // read TextUtils.isEmpty(cardData.data.primaryText)
                        imageVisibility = TextUtils.isEmpty(cardDataData != null ? cardDataData.getPrimaryText() : null) ? View.GONE : View.VISIBLE;
                    }
            }
            // Subtitle visibility follows 0x80 and is computed separately from the subtitle text
            // (0x40).
            if ((dirtyFlags & 0x181L) != 0) {


                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        // read TextUtils.isEmpty(cardData.data.tertiaryText)
                        subtitleTextDataVisibility = TextUtils.isEmpty(cardDataData != null ? cardDataData.getTertiaryText() : null) ? View.GONE : View.VISIBLE;
                    }
            }
            // Title visibility uses the secondary text and follows 0x10, separately from the title
            // text bit 0x8.
            if ((dirtyFlags & 0x111L) != 0) {


                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        // read TextUtils.isEmpty(cardData.data.secondaryText)
                        titleTextDataVisibility = TextUtils.isEmpty(cardDataData != null ? cardDataData.getSecondaryText() : null) ? View.GONE : View.VISIBLE;
                    }
            }
            // Unlike the other blocks this one runs with a null cardData too, yielding a colour
            // code of 0.
            if ((dirtyFlags & 0x121L) != 0) {


                    // read cardData != null ? cardData.data : null
                    MediaItem cardDataData = (cardData != null) ? cardData.data : null;
                    // read safeUnbox(cardData.data.colorCode)
                    colorCodeJavaLangIntegerDataBindingSafeUnbox = ViewDataBinding.safeUnbox(cardDataData != null ? cardDataData.colorCode : null);
            }
            if ((dirtyFlags & 0x109L) != 0) {


                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        if (cardDataData != null) {
                            // read cardData.data.secondaryText
                            dataSecondaryText = cardDataData.getSecondaryText();
                        }
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (cardData != null) {
                        // read cardData.data
                        MediaItem cardDataData = cardData.data;
                        if (cardDataData != null) {
                            // read cardData.data.primaryText
                            dataPrimaryText = cardDataData.getPrimaryText();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.image.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The primary text is handed to ImageUtils as the image source.
            ImageUtils.loadImage(this.image, dataPrimaryText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, dataTertiaryText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.subtitleView.setVisibility(subtitleTextDataVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, dataSecondaryText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.titleView.setVisibility(titleTextDataVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The colour code is applied as the title's text view type, defaulting to 0.
            this.titleView.setTextViewType(colorCodeJavaLangIntegerDataBindingSafeUnbox);
        }
    }
}
