/*
 * Abstract binding base for a referral QR screen, holding the image view and the QrCodeViewModel.
 * Subclasses store the model through setViewModel, and getViewModel returns it, or null before one
 * is set.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.referral.ui.QrCodeViewModel;

public abstract class ReferFriendsBinding extends ViewDataBinding {
    protected QrCodeViewModel mViewModel;
    
    public final AppCompatImageView imageView;
    
    public abstract void setViewModel(QrCodeViewModel qrCodeViewModel);

    public ReferFriendsBinding(Object obj, View view, int localFieldCount, AppCompatImageView imageView) {
        super(obj, view, localFieldCount);

        this.imageView = imageView;
    }

    public QrCodeViewModel getViewModel() {
        return mViewModel;
    }
}
