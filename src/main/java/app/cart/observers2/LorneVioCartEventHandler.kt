/*
 * Merges the interaction interfaces of the cart's header, bill item, tip, promo, promo error,
 * action button and image-text snippets into one type, so one implementer can be the listener for
 * all of them.
 */
package app.cart.observers2

import app.cart.holders.ApplyPromoViewHolder
import app.cart.holders.PromoErrorViewHolder
import app.cart.holders.TipVH
import app.snippet.imagetext.ImageTextV2Type15Listener
import cart.rv.models.ActionButtonViewModel as ActionButtonVR
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader

interface LorneVioCartEventHandler :
    ZResHeader.Interaction,
    LorneVioBillItemView.Interaction,
    TipVH.TipInteractionListener,
    ApplyPromoViewHolder.ApplyPromoListener,
    PromoErrorViewHolder.PromoErrorListener,
    ActionButtonVR.ActionButtonListener,
    ImageTextV2Type15Listener
