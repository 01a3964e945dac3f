/*
 * Binds an InfinityQRVM to a QR code card: a bitmap image plus title, subtitle and footer texts
 * taken from the model's QR code section. Bit 1 marks a new or wholly changed model, bit 2 a
 * change reported under field id 503, and bit 4 a full refresh. executeBindings reloads the bitmap
 * on any of the three bits but rebuilds the texts only for bits 1 and 4, so a field-503 change
 * touches just the image.
 */
package app.ui.binding3;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.infinity.confirmation.models.QRCodeSection;
import app.ui.binding.ViewBindings;

import com.application.zomato.infinity.confirmation.viewmodels.InfinityQRVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

public class ListItemInfinityQrBinding extends InfinityQrItemBinding {

    /**
     * Bits: 1 means the model was replaced or changed, 2 stands for field id 503, 4 means a full
     * refresh.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;

    public ListItemInfinityQrBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ListItemInfinityQrBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[2], (ZTextView) bindings[4], (ZTextView) bindings[3], (ZTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.qrImage.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((InfinityQRVM) obj);
        return true;
    }

    public final boolean onChangeViewModel(int i) {
        // Field id 0 means the whole model changed; 503 is the only specific property this binding
        // follows.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 503) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(InfinityQRVM infinityQRVM) {
        updateRegistration(0, infinityQRVM);
        this.mViewModel = infinityQRVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        ZTextData zTextData;
        ZTextData zTextData2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinityQRVM infinityQRVM = this.mViewModel;
        TextData textData = null;
        Bitmap bitmap = null;
        // Mask 7 = 1|2|4, while the inner mask 5 = 1|4 excludes the 503 bit. For example, a 503
        // change gives j = 2, so the bitmap is re-read while title, subtitle and footer stay
        // untouched.
        if ((j & 7) != 0) {
            // The bitmap is read whenever any bit is set; a null model yields a null bitmap, which
            // setImageBitmap clears from the view.
            bitmap = infinityQRVM != null ? infinityQRVM.qrBitmap : null;
            if ((j & 5) != 0 && infinityQRVM != null) {
                InfinityQRVM.Companion.ItemData itemData = infinityQRVM.itemData;
                QRCodeSection qrCodeSection;
                // Every missing link (item data, model, title or its text) falls back to an empty
                // title string.
                if (itemData == null || (qrCodeSection = itemData.getModel()) == null || qrCodeSection.title == null || (str = qrCodeSection.title.getText()) == null) {
                    str = "";
                }
                ZTextData.Companion companion = ZTextData.Companion;
                InfinityQRVM.Companion.ItemData itemData2 = infinityQRVM.itemData;
                QRCodeSection qrCodeSection2;
                TextData footerTextData;
                if (itemData2 != null && (qrCodeSection2 = itemData2.getModel()) != null) {
                    footerTextData = qrCodeSection2.footer;
                } else {
                    footerTextData = null;
                }
                // Footer and subtitle go through the same create call with type 13, so
                // both are styled alike. A missing section passes null TextData into it.
                zTextData = companion.create(13, footerTextData, Integer.MIN_VALUE);
                ZTextData.Companion companion2 = ZTextData.Companion;
                InfinityQRVM.Companion.ItemData itemData3 = infinityQRVM.itemData;
                if (itemData3 != null) {
                    QRCodeSection qrCodeSection3 = itemData3.getModel();
                    if (qrCodeSection3 != null) {
                        textData = qrCodeSection3.subtitle;
                    }
                }
                zTextData2 = companion2.create(13, textData, Integer.MIN_VALUE);
            } else {
                zTextData2 = null;
                str = null;
                zTextData = null;
            }
        } else {
            zTextData2 = null;
            str = null;
            zTextData = null;
        }
        if ((j & 7) != 0) {
            // Runs for all three bits, including the 503-only case.
            this.qrImage.setImageBitmap(bitmap);
        }
        if ((j & 5) != 0) {
            // The title is plain text set through the text adapter, whereas subtitle and footer go
            // through ZTextData and ViewBindings.
            TextViewBindingAdapter.setText(this.titleText, str);
            ViewBindings.setTextData(this.subtitleText, zTextData2);
            ViewBindings.setTextData(this.footerText, zTextData);
        }
    }
}
