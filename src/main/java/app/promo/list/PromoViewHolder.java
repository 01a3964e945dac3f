/*
 * Holds one promo card's views, looked up once in the constructor, plus the action listener the
 * adapter hands in. The three apply handlers read position and voucher from the bound PromoVHData
 * and forward both to onApplyPromo. PromoAdapter decides which handler a tap reaches, but each one
 * makes the same call.
 */
package app.promo.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.newpromos.PromoActivity;
import com.library.zomato.ordering.newpromos.PromoVHData;
import com.library.zomato.ordering.newpromos.Voucher;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class PromoViewHolder extends RecyclerView.ViewHolder {
    public ZTextView titleView, subtitleView, voucherCodeView, subtitle2View, subtitle3View;
    public ImageView imageView;
    public ZTextButton applyButton, viewDetailsButton;
    public RecyclerView photoRecycler;
    public ZTag tagView;
    public View separator;
    /**
     * Typed as the empty PromoActionListener, but every handler here and PromoDetailsSpan cast it
     * to PromoActivity.PromoActionHandler, so any other implementation throws ClassCastException
     * on a tap.
     */
    public PromoActionListener listener;

    public PromoViewHolder(View itemView, PromoActionListener listener) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds.title);
        subtitleView = itemView.findViewById(ViewIds.subtitle);
        imageView = itemView.findViewById(ViewIds.image);
        applyButton = itemView.findViewById(ViewIds.apply_button);
        viewDetailsButton = itemView.findViewById(ViewIds.view_details);
        voucherCodeView = itemView.findViewById(ViewIds.voucher_code);
        tagView = itemView.findViewById(ViewIds.tag);
        photoRecycler = itemView.findViewById(ViewIds.photo_recycler_view);
        subtitle2View = itemView.findViewById(ViewIds.subtitle2);
        subtitle3View = itemView.findViewById(ViewIds.subtitle3);
        separator = itemView.findViewById(ViewIds.separator);

        this.listener = listener;
    }

    public void onApplyClicked(PromoVHData promoData, View view) {
        // The position comes from the data object rather than the holder's current adapter
        // position, so it is whatever PromoVHData holds.
        int itemPosition = promoData.getPosition();
        Voucher voucher = promoData.getVoucher();
        ((PromoActivity.PromoActionHandler) listener).onApplyPromo(voucher, itemPosition);
    }

    public void onRestrictedApplyClicked(PromoVHData promoData, View view) {
        int itemPosition = promoData.getPosition();
        Voucher voucher = promoData.getVoucher();
        ((PromoActivity.PromoActionHandler) listener).onApplyPromo(voucher, itemPosition);
    }

    public void onUnrestrictedApplyClicked(PromoVHData promoData, View view) {
        int itemPosition = promoData.getPosition();
        Voucher voucher = promoData.getVoucher();
        ((PromoActivity.PromoActionHandler) listener).onApplyPromo(voucher, itemPosition);
    }

    /**
     * Declares no methods and only types the listener; callers must pass a
     * PromoActivity.PromoActionHandler.
     */
    public interface PromoActionListener {}

}
