/*
 * Makes the know-more part of a promo subtitle clickable. A tap logs a details event, builds an
 * OrderPromo from the voucher and shows it in a PromoDetailsFragment. It reaches the hosting
 * PromoActivity through the holder's listener, so it only works when that listener is a
 * PromoActivity.PromoActionHandler.
 */
package app.promo.list;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.library.zomato.ordering.data.OrderPromo;
import com.library.zomato.ordering.data.TextObject;
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment;
import com.library.zomato.ordering.newpromos.PromoActivity;
import com.library.zomato.ordering.newpromos.PromoVHData;
import com.library.zomato.ordering.newpromos.Voucher;
import com.zomato.ui.lib.data.text.TextData;

import app.menucart.analytics.CartTrackingHelper;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.StringRes;

import java.util.ArrayList;
import java.util.List;

public class PromoDetailsSpan extends ClickableSpan {

    public final PromoViewHolder holder;
    public final PromoVHData promoData;

    public PromoDetailsSpan(PromoViewHolder holder, PromoVHData promoData) {
        this.holder = holder;
        this.promoData = promoData;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException for any other listener type; this$0 is the handler's
        // enclosing PromoActivity, whose restaurant id, payment type, mode and fragment manager
        // are used below.
        PromoActivity.PromoActionHandler actionListener = (PromoActivity.PromoActionHandler) holder.listener;
        Voucher voucher = promoData.getVoucher();
        int position = promoData.getPosition();
        PromoActivity activity = actionListener.this$0;
        CartTrackingHelper.INSTANCE.trackEvent("PromoPagePromoDetailsClicked", Integer.toString(activity.resId),
                voucher.getVoucherCode(), Integer.toString(voucher.getOfferId()), activity.paymentMethodType,
                Integer.toString(position), activity.mode, "", "", "", "", "", "", "", "", "",
                "", activity.isPickupMode());

        // build the promo shown in the details sheet
        OrderPromo promo = new OrderPromo();
        promo.setHeading(new TextData(voucher.getTitle()));
        promo.setTitle(voucher.getTitle());
        promo.setSubtitle(voucher.getSubTitle());
        promo.setImage(voucher.getImage());
        // Only a null code counts as missing; an empty string still produces a code button with
        // empty text.
        if (voucher.getVoucherCode() != null) {
            promo.setVoucherCode(voucher.getVoucherCode());
            promo.setCodeAvailable(Boolean.TRUE);
            TextObject buttonTitle = new TextObject();
            buttonTitle.setText(voucher.getVoucherCode());
            promo.setButtonTitle(buttonTitle);
            // Colours become ARGB hex strings with no leading #, so 0xFF0000FF gives "ff0000ff";
            // leading zeros are dropped, so a fully transparent colour gives fewer than eight
            // digits.
            promo.setButtonBgColor(Integer.toHexString(ResourceUtils.getColorById(ColorRes.sushi_blue_050)));
            promo.setButtonBorderColor(Integer.toHexString(ResourceUtils.getColorById(ColorRes.sushi_blue_400)));
            TextObject buttonSubtitle = new TextObject();
            buttonSubtitle.setText(ResourceUtils.getString(StringRes.tap_to_copy_code));
            promo.setButtonSubTitle(buttonSubtitle);
        } else {
            promo.setCodeAvailable(Boolean.FALSE);
        }
        List terms = voucher.getTerms();
        // Terms are copied into a new list; a null list would throw here, which the adapter avoids
        // by attaching this span only when terms are non-empty.
        promo.setTerms(new ArrayList<>(terms));
        String heading = ResourceUtils.getString(StringRes.order_offer_details);
        PromoDetailsFragment.Companion.newInstance(new PromoDetailsFragment.InitModel(promo, null, null, heading))
                .show(activity.getSupportFragmentManager(), "PromoDetailsFragment");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The paint keeps ClickableSpan's default link colour, and only the underline is removed.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
