/*
 * Adapts the base delivery details row for the combos list. It applies equal side padding on all
 * four edges, uses the same map pin glyph for both the cross and tick icon texts, and paints the
 * row white after each bind.
 */
package app.combo.viewholder;

import android.graphics.Color;
import android.view.View;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;

import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;

public class DeliveryDetailsViewHolder extends app.cart.gold.DeliveryDetailsViewHolder {
    public DeliveryDetailsViewHolder(View view, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, boolean enabled) {
        super(view, onClickListener, onClickListener2, enabled);
        this.rootView.setPadding((int) ResourceUtils.getDimension(DimenRes.nitro_side_padding), (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding), (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding), (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding));
        this.crossIconText = ResourceUtils.getString(StringRes.iconfont_map_pin_filled);
        // With both icon texts set to the same glyph, the row shows the map pin in either state.
        this.tickIconText = ResourceUtils.getString(StringRes.iconfont_map_pin_filled);
    }

    @Override
    public void bind(DeliveryDetailsRvData deliveryDetailsRvData) {
        super.bind(deliveryDetailsRvData);
        // This is set after super.bind so that the white background is applied last, over anything
        // the base bind sets.
        this.rootView.setBackgroundColor(Color.WHITE);
    }
}
