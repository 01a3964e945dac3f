/*
 * Binds a section header that shows a title, an optional image and an optional subtitle from the
 * SnippetItem held by the view model. Unlike a single model bit, each observed property of the
 * model has its own dirty bit, so onChangeViewModel can mark just the affected values.
 * executeBindings then recomputes and writes only the values whose mask overlaps the pending bits.
 * A null item gives null texts and GONE for the image and the subtitle. A null or unreadable
 * colour falls back to black, which is passed as the default to AppUtils.parseColorOrDefault.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.data2.AppUtils;
import app.editorial.review.ui.EditorialFooterViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.resources3.ResourceUtils;
import app.restaurant.editorialreview.SnippetItem;

public class LayoutSectionHeaderWithImageBinding extends SectionHeaderBinding2 {
    // One bit per observed property of the view model, plus one for a full rebind.
    public long dirtyFlags;
    public final RelativeLayout mboundView0;
    public final NitroTextView mboundView3;

    public LayoutSectionHeaderWithImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // bindings holds the views found in the layout, indexed by binding position.
    private LayoutSectionHeaderWithImageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the image and slot 2 the title, both kept by the superclass; slot 3 is the
        // subtitle, kept here as mboundView3.
        super(dataBindingComponent, view, 1, (RoundedImageView) bindings[1], (NitroTextView) bindings[2]);
        // This all-bits value is replaced at once by invalidateAll, which leaves only bit 64.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (NitroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        String str;
        String str2;
        int i2;
        int i3;
        int i4;
        String str3;
        // Taking and clearing the bits together under the lock means a notification during binding
        // triggers a new pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditorialFooterViewModel editorialFooterViewModel = this.mViewModel;
        // Every mask includes bit 1 (view model) and bit 64 (full rebind). 83 = 1|2|16|64 controls visibility.
        // 67 = 1|2|64 controls the image and 69 = 1|4|64 the title text. 73 = 1|8|64 controls the
        // title colour, 81 = 1|16|64 the subtitle text and 97 = 1|32|64 the subtitle colour. 127
        // is any of the seven bits.
        if ((127 & j) != 0) {
            SnippetItem item;
            if ((j & 69) != 0 && editorialFooterViewModel != null && (item = editorialFooterViewModel.item) != null) {
                str = item.getTitleText();
            } else {
                str = null;
            }
            if ((j & 73) != 0 && editorialFooterViewModel != null) {
                SnippetItem item2 = editorialFooterViewModel.item;
                // Unlike the texts, a null item still produces a colour, because the null colour
                // string falls back to black.
                i3 = AppUtils.parseColorOrDefault(item2 != null ? item2.getTitleColor() : null, ResourceUtils.getColorById(R.color.color_black));
            } else {
                // The 0 here is never written to a view, since the setTextColor call below is
                // guarded by the same mask.
                i3 = 0;
            }
            SnippetItem item3;
            if ((j & 81) != 0 && editorialFooterViewModel != null && (item3 = editorialFooterViewModel.item) != null) {
                str3 = item3.getSubtitleText();
            } else {
                str3 = null;
            }
            // Visibility is recomputed on bit 1 or 64, and on an image or subtitle change (bit 2
            // or 16). An empty
            // or null subtitle or image is GONE (8).
            if ((j & 83) != 0 && editorialFooterViewModel != null) {
                SnippetItem item4 = editorialFooterViewModel.item;
                if (TextUtils.isEmpty(item4 != null ? item4.getSubtitleText() : null)) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
                SnippetItem item5 = editorialFooterViewModel.item;
                if (TextUtils.isEmpty(item5 != null ? item5.getImage() : null)) {
                    i4 = 8;
                } else {
                    i4 = 0;
                }
            } else {
                i2 = 0;
                i4 = 0;
            }
            SnippetItem item6;
            if ((j & 67) != 0 && editorialFooterViewModel != null && (item6 = editorialFooterViewModel.item) != null) {
                str2 = item6.getImage();
            } else {
                str2 = null;
            }
            if ((j & 97) != 0 && editorialFooterViewModel != null) {
                SnippetItem item7 = editorialFooterViewModel.item;
                i = AppUtils.parseColorOrDefault(item7 != null ? item7.getSubtitleColor() : null, ResourceUtils.getColorById(R.color.color_black));
            } else {
                i = 0;
            }
        } else {
            // With no bits pending, none of the guarded writes below runs, because every mask lies
            // inside 127.
            i4 = 0;
            str = null;
            i2 = 0;
            i = 0;
            str3 = null;
            i3 = 0;
            str2 = null;
        }
        // Example: a change to property 737 sets only bit 16, so j = 16, and 16 & 83 and 16 & 81
        // are non-zero but 16 & 97 is zero. The subtitle text and both visibilities are rewritten,
        // but the subtitle colour is not.
        if ((83 & j) != 0) {
            this.imageView.setVisibility(i4);
            this.mboundView3.setVisibility(i2);
        }
        if ((j & 67) != 0) {
            ImageUtils.loadImage(this.imageView, str2);
        }
        if ((j & 81) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str3);
        }
        if ((j & 97) != 0) {
            this.mboundView3.setTextColor(i);
        }
        if ((j & 69) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 73) != 0) {
            this.titleText.setTextColor(i3);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask, so a full rebind recomputes and rewrites all values.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        EditorialFooterViewModel editorialFooterViewModel = (EditorialFooterViewModel) obj;
        return onChangeViewModel(i2);
    }

    /**
     * Property ids map to bits as follows: 0 to 1, 286 to 2, 778 to 4, 771 to 8, 737 to 16 and 734
     * to 32. Any other id returns false and schedules nothing.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 286) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 778) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 771) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 737) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i != 734) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(EditorialFooterViewModel editorialFooterViewModel) {
        // The model becomes observed field 0, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, editorialFooterViewModel);
        this.mViewModel = editorialFooterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted, and it is routed to setViewModel.
        if (832 != i) {
            return false;
        }
        setViewModel((EditorialFooterViewModel) obj);
        return true;
    }
}
