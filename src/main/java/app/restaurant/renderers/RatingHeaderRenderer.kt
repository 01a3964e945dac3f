/*
 * Binds a rating header row holding a delivery rating block and a dining rating block.
 * createViewHolder inflates the layout into a RatingViewHolder that keeps the renderer's
 * RestaurantCallbacks. bindView first applies padding and margins from the model's layout config,
 * or fixed page-side margins without one. It then derives two rating entries from
 * restaurantRatingViewData and stores them on the holder. Each block is shown and filled with a
 * rating snippet, two lines of vote text, an optional underline and a tag when its entry exists,
 * and has those five views hidden when it does not.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.restaurant.callbacks.RestaurantCallbacks
import app.restaurant.ui.RatingViewHolder
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.RestaurantRatingViewRendererData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class RatingHeaderRenderer(val interaction: RestaurantCallbacks) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(RestaurantRatingViewRendererData::class.java) {

    override fun bindView(model: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // A model of any other type makes this cast throw ClassCastException, and a holder that is
        // not a RatingViewHolder throws too.
        val ratingData = model as RestaurantRatingViewRendererData
        val typedHolder = holder as RatingViewHolder?
        super.bindView(ratingData, typedHolder)
        typedHolder?.run {
            // With a layout config, each padding side goes through r0.e1 with the view's context
            // and the raw margin values go to r0.R3. Without one, the fallback below changes only
            // the margins.
            ratingData.layoutConfigData?.run {
                val context = itemView.context

                itemView.setPadding(
                    r0.e1(context, paddingStart),
                    r0.e1(context, paddingTop),
                    r0.e1(context, paddingEnd),
                    r0.e1(context, paddingBottom)
                )


                r0.R3(
                    itemView,
                    marginStart,
                    marginTop,
                    marginEnd,
                    marginBottom
                )
            } ?: run {
                // This fallback passes dimension resource ids: page-side spacing for start, top
                // and end, and the zero dimen for the bottom.
                r0.R3(
                    itemView,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.sushi_spacing_page_side,
                    R.dimen.dimen_0
                )
            }
            // Both entries come from the same view data through the same call, with 0 for delivery
            // and 1 for dining. A null restaurantRatingViewData makes both null, and the holder
            // keeps whatever is stored here after binding.
            deliveryRatingData = ratingData.restaurantRatingViewData?.let { r0.I1(it, 0) }
            diningRatingData = ratingData.restaurantRatingViewData?.let { r0.I1(it, 1) }

            // Each view shown or filled in this block is hidden again in the else branch, so a
            // reused holder does not keep a previous row's delivery views.
            deliveryRatingData?.run {
                deliveryRatingSnippet.visibility = View.VISIBLE
                deliveryVotesView.visibility = View.VISIBLE
                deliveryVotesTextView.visibility = View.VISIBLE

                // The inner fallback hides the snippet when ratingSnippetItemData is null, or when
                // return@run null leaves run with null. The item is prepared before it is set on
                // the snippet.
                ratingSnippetItemData?.run {
                    (deliveryRatingSnippet ?: return@run null).apply {
                        prepareRatingData(this@run)
                        setRatingSnippetItem(this@run)
                    }
                } ?: run {
                    deliveryRatingSnippet.visibility = View.GONE
                }

                deliveryVotesView?.let {
                    // The vote count is set at size 32 from subtitle1, and the line below it at
                    // size 12 from subtitle2.
                    r0.l4(
                        it,
                        ZTextData.create(32, subtitle1),
                        0,
                        2
                    )
                }

                deliveryVotesTextView?.let {
                    r0.l4(
                        it,
                        ZTextData.create(12, subtitle2),
                        0,
                        2
                    )
                }

                // Only an exact true shows the underline, and null or false hides it.
                if (shouldShowUnderline == true && deliveryUnderline != null) {
                    deliveryUnderline.visibility = View.VISIBLE
                } else {
                    deliveryUnderline.visibility = View.GONE
                }

                // The tag's size and visibility follow tagData, and the padding below changes only
                // when no size is given.
                deliveryTag.setTagDataWithSizeAndVisibility(tagData)

                // This is also true when tagData itself is null. The padding is small on the start
                // and end sides and tiny on the top and bottom.
                if (tagData?.tagSize == null) {
                    deliveryTag.setPadding(
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_bit_small),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_tiny),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_bit_small),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_tiny)
                    )
                }
            } ?: run {
                deliveryRatingSnippet.visibility = View.GONE
                deliveryVotesView.visibility = View.GONE
                deliveryVotesTextView.visibility = View.GONE
                deliveryUnderline.visibility = View.GONE
                deliveryTag.visibility = View.GONE
            }

            // The dining block repeats the delivery steps view for view, using the dining views
            // and the second entry, with the same text sizes, underline rule and tag padding.
            diningRatingData?.run {
                diningRatingSnippet.visibility = View.VISIBLE
                diningVotesView.visibility = View.VISIBLE
                diningVotesTextView.visibility = View.VISIBLE
                ratingSnippetItemData?.run {
                    (diningRatingSnippet ?: return@run null).apply {
                        prepareRatingData(this@run)
                        setRatingSnippetItem(this@run)
                    }

                } ?: run {
                    diningRatingSnippet.visibility = View.GONE
                }

                diningVotesView?.let {
                    r0.l4(
                        it,
                        ZTextData.create(32, subtitle1),
                        0,
                        2
                    )
                }

                diningVotesTextView?.let {
                    r0.l4(
                        it,
                        ZTextData.create(12, subtitle2),
                        0,
                        2
                    )
                }
                // As with delivery, a null or false shouldShowUnderline hides the dining
                // underline.
                if (shouldShowUnderline == true && diningUnderline != null) {
                    diningUnderline.visibility = View.VISIBLE
                } else {
                    diningUnderline.visibility = View.GONE
                }

                diningTag.setTagDataWithSizeAndVisibility(tagData)

                if (tagData?.tagSize == null) {
                    diningTag.setPadding(
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_bit_small),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_tiny),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_bit_small),
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_tiny)
                    )
                }
            } ?: run {
                // This hides the same five dining views that the block above shows or fills.
                diningRatingSnippet.visibility = View.GONE
                diningVotesView.visibility = View.GONE
                diningVotesTextView.visibility = View.GONE
                diningUnderline.visibility = View.GONE
                diningTag.visibility = View.GONE
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rating_header_v2, parent, false)
        // Every holder from this renderer shares the same RestaurantCallbacks instance.
        return RatingViewHolder(view, interaction)
    }


}
