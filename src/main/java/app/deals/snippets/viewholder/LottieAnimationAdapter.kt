/*
 * Renders ZLottieAnimationData items in a RecyclerView. createViewHolder inflates a layout that
 * holds a LottieAnimationView and sizes it, and bindView configures that view for each item after
 * the base DataBindingRenderer bind. The sizing is fixed for each adapter instance by the
 * constructor. Repeat count, repeat mode, animation source and autoplay come from each bound item,
 * so a recycled view is set up again on every bind.
 */
package app.deals.snippets.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.snippets.ZLottieAnimationData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver

/**
 * width and height apply only when layoutMode is not 1, and either one falls back to WRAP_CONTENT
 * when it is null.
 */
class LottieAnimationAdapter(
    private  val width: Int? = null,
    private  val height: Int? = null,
    // 1 gives full width and wrapped height; any other value uses width and height
    private  val layoutMode: Int = 1
) : DataBindingRenderer(ZLottieAnimationData::class.java) {



    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        // Any other item type makes this cast throw ClassCastException.
        val lottieData = data as ZLottieAnimationData
        // The holder cast allows null; with a null holder the apply block below is skipped, and
        // only the base bind runs.
        val bindingHolder = holder as BindingViewHolder<*, *>?
        super.bindView(lottieData, bindingHolder)
        bindingHolder?.itemView?.apply {
            // If the inflated layout lacks this view id, bind returns here with repeat and
            // animation left unset.
            val lottieAnimationView =
                findViewById<LottieAnimationView>(R.id.lottieAnimationView) ?: return

            // Sets infinite repeat for a looping item and no repeat otherwise, so a recycled
            // view does not keep an earlier item's repeat count.
            if (lottieData.loop) {
                lottieAnimationView.repeatCount = LottieDrawable.INFINITE
            } else {
                lottieAnimationView.repeatCount = 0
            }
            lottieAnimationView.repeatMode = lottieData.repeatMode
            // Only the first non-null source is used, in the order rawRes, assetName, jsonString,
            // reader, url. If all five are null, no setter runs, so a recycled view keeps whatever
            // animation it had.
            if (lottieData.rawRes != null) {
                lottieAnimationView.setAnimation(lottieData.rawRes!!)
            }else if (lottieData.assetName != null) {
                lottieAnimationView.setAnimation(lottieData.assetName)
            }else if (lottieData.jsonString != null) {
                lottieAnimationView.setAnimationFromJson(lottieData.jsonString, lottieData.cacheKey)
            }else if (lottieData.reader != null) {
                // This source loads asynchronously: the composition is set when the listener
                // fires, which can be after bindView has returned and after the autoplay call
                // below.
                LottieCompositionFactory.fromJsonReader(lottieData.reader, lottieData.cacheKey)
                    .addListener { lottieAnimationView.setComposition(it) }
            }else if (lottieData.url != null) {
                lottieAnimationView.setAnimationFromUrl(lottieData.url)
            }
            // When autoPlay is false, no play call is made here.
            if (lottieData.autoPlay) {
                lottieAnimationView.playAnimation()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_lottie_animation, parent, false
        )
        // For example, layoutMode 1 gives MATCH_PARENT by WRAP_CONTENT even if width is 200.
        // Layout mode 0 with width 200 and a null height gives 200 px wide and wrap-content high.
        if (layoutMode == 1) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            view.layoutParams = ViewGroup.LayoutParams(
                width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The holder is built with null as its second argument.
        return BindingViewHolder<ZLottieAnimationData, ItemReceiver<ZLottieAnimationData>>(view, null)
    }
}
