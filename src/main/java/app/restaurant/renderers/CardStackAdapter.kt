/*
 * Supplies card views for a collapsing card stack. a() inflates one CardView per position and
 * fills it from the matching entry of cardStackData.cardItems, and b() reports how many entries
 * there are. Each card's elevation grows with its position. Its title, subtitle, background,
 * optional tag, icon image, item count and click listener come from that entry's actionCardData
 * and additionalData. The same CardStackViewHolder goes into every card's ActionCardClickListener,
 * so taps on all cards reach one holder.
 */
package app.restaurant.renderers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.cardview.widget.CardView
import app.restaurant.ui.CardStackViewHolder
import app.restaurant.ui.ActionCardClickListener
import app.resources3.ResourceUtils
import app.resources5.*
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.CardStackItemsRendererData
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import d.k.d.j.e.k.r0
import ui.density.dpToPx

/**
 * cardStackData is read on every a() and b() call, so the cards follow whatever list it holds at
 * that time.
 */
class CardStackAdapter(
    val cardStackData: CardStackItemsRendererData,
    val interaction: CardStackViewHolder
) : SushiCollapsingCardStack.a {

    /**
     * A fresh card is inflated on every call, and nothing is cached or reused across positions.
     */
    override fun a(container: ViewGroup, position: Int): View {

        val cardView = container.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ).let {
            (it as LayoutInflater).inflate(
                R.layout.res_action_card_item,
                container, false /*attachToRoot*/
            ) as CardView
        }

        cardView.apply {
            // compute elevation from given position
            val elevation = dpToPx(context, 4f) * (position + 1)
            // Position 0 gets 4dp converted to pixels, position 2 gets 12dp, so each later card
            // has a larger elevation than the one before.
            cardElevation = elevation
            // If cardItems is null the card comes back with only its elevation set. position must
            // be below the list size, or list[position] throws IndexOutOfBoundsException.
            cardStackData.cardItems?.let { list ->
                val currentActionCard = list[position]
                // The image and click listener get null when additionalData is some other subtype.
                val additionalData =
                    currentActionCard.actionCardData?.additionalData as? BaseAdditionalActionCardData
                // The title is drawn at size 25 in grey 900, and the subtitle below at size 13 in
                // grey 500.
                r0.l4(
                    findViewById<ZTextView>(R.id.titleTextView),
                    ZTextData.create(
                        fontSize = 25,
                        textData = currentActionCard.actionCardData?.title,
                        textColorId = R.color.sushi_grey_900
                    ),
                    0,
                    2
                )

                r0.l4(
                    findViewById<ZTextView>(R.id.subtitleTextView),
                    ZTextData.create(
                        fontSize = 13,
                        textData = currentActionCard.actionCardData?.subtitle,
                        textColorId = R.color.sushi_grey_500
                    ),
                    0,
                    2
                )
                // White is the fallback when the bgColor call returns null.
                setCardBackgroundColor(
                    r0.W0(context, currentActionCard.actionCardData?.bgColor)
                        ?: ResourceUtils.getColorById(R.color.sushi_white)
                )
                // let also runs on a null value, and isNullOrBlank sends null, empty and
                // whitespace-only text to the else branch.
                currentActionCard.actionCardData?.tag?.tagText?.text.let {
                    if (!it.isNullOrBlank()) {
                        findViewById<ZTag>(R.id.cardTag).apply {
                            // The tag is built from the whole tag object, not only the text
                            // checked above.
                            setZTagData(
                                ZTagData.fromTagData(tagData = currentActionCard.actionCardData?.tag)
                            )
                        }
                        // A shown tag also shows the Space view, while the else branch hides only
                        // the tag.
                        this.findViewById<ZTag>(R.id.cardTag).visibility = View.VISIBLE
                        this.findViewById<Space>(R.id.space).visibility = View.VISIBLE
                    } else {
                        this.findViewById<ZTag>(R.id.cardTag).visibility = View.GONE
                    }
                }

                findViewById<ZRoundedImageView>(R.id.iconImageView).apply {
                    // The URL is null when additionalData or its image is missing.
                    ZImageLoader.loadUrlWithPlaceholder(
                        this,
                        null,
                        additionalData?.image?.url,
                        5
                    )

                }
                    // Each card gets its own listener, holding the shared holder, this card's
                    // extra data and the card item itself.
                    val onClickListener = ActionCardClickListener(interaction, additionalData, currentActionCard)
                    cardView.setOnClickListener(onClickListener)
                    // When itemCount is null this block is skipped, so the icon and count views
                    // keep the visibility the layout gives them.
                    currentActionCard.actionCardData?.itemCount?.toInt()?.let {
                        val text = it.toString()
                        // A count of 0 or less hides both the icon and the count, and a count of 3
                        // shows both with the text "3".
                        val itemVisibility = if (it > 0) View.VISIBLE else View.GONE
                        findViewById<ZIconFontTextView>(R.id.icon).visibility = itemVisibility
                        findViewById<ZTextView>(R.id.itemCount).apply {
                            visibility = itemVisibility
                            this.text = text
                        }
                    }

            }
        }
        // The card is returned unattached, since it was inflated with attachToRoot false.
        return cardView
    }

    override fun b(): Int {
        // A null list gives 0, and a list of 3 cards gives 3, which bounds the positions passed to
        // a().
        return cardStackData.cardItems?.size ?: 0
    }

}
