/*
 * Holds a promo row with a title and left and right icon fonts found by id. Both click handlers
 * take the apply-popup object from their row data and pass it to showApplyPopup. One handles
 * disabled-promo data; the other handles not-applicable data.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.PromoCodeDetails;
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoNotApplicableData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.PromoDisabledRVData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class PromoViewHolder2 extends RecyclerView.ViewHolder {
    public ZTextView title;
    public ZIconFontTextView leftIcon;
    public ZIconFontTextView rightIcon;
    public PromoApplyListener listener;
    public View rootView;

    public interface PromoApplyListener{
        void showApplyPopup(PromoCodeDetails.ApplyPopupObject apo);
    }

    public PromoViewHolder2(View itemView, PromoApplyListener listener) {
        super(itemView);
        rootView = itemView;
        title = (ZTextView) itemView.findViewById(ViewIds.title);
        leftIcon = (ZIconFontTextView) itemView.findViewById(ViewIds.left_iconfont);
        rightIcon = (ZIconFontTextView) itemView.findViewById(ViewIds.right_iconfont);
        this.listener = listener;
    }

    /**
     * The listener must be non-null. The apply-popup object is passed on as returned, without any
     * check.
     */
    public void onPromoDisabledClick(PromoDisabledRVData pd, View view) {
        listener.showApplyPopup(pd.getApplyPopupObject());
    }

    /**
     * Same route as the disabled case, but it reads the popup from the not-applicable data.
     */
    public void onPromoNotApplicableClick(CartPromoNotApplicableData object, View view) {
        listener.showApplyPopup(object.getApplyPopupObject());
    }
}
