/*
 * Binds a list item made of a QR image with title, subtitle and footer texts to an InfinityQRVM.
 * The static inflate builds it from list_item_infinity_qr, and a subclass implements setViewModel
 * to fill mViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.InfinityQRVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class InfinityQrItemBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView footerText;

    @NonNull
    public final AppCompatImageView qrImage;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    public InfinityQRVM mViewModel;

    /**
     * The positional order is image, title, subtitle, footer; subclasses must pass the views in
     * exactly that order.
     */
    public InfinityQrItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, ZTextView zTextView, ZTextView zTextView2, ZTextView zTextView3) {
        super(obj, view, i);
        this.qrImage = appCompatImageView;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
        this.footerText = zTextView3;
    }

    /**
     * Inflates list_item_infinity_qr with the default component; the boolean decides whether the
     * new view is attached to the given parent, as with LayoutInflater.inflate.
     */
    public static InfinityQrItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (InfinityQrItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_infinity_qr, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable InfinityQRVM infinityQRVM);
}
