/*
 * Renders ImageTextSnippetDataType15 as a card with a title, two subtitles, an icon and an
 * optional progress bar. The outer view inflates its layout and hands all work to the inner
 * ViewBinder. ViewBinder looks up the child views once and copies the data into them on each
 * setData. A tap anywhere on the view reports the last bound data to an InteractionListener. The
 * listener is read only when the tap happens, so setInteraction may be called before or after
 * binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.LayoutIds
import app.ResourceIds
import app.ui.util.loadImage
import app.ui.util.setTextData
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ZImageTextSnippetType15 @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType15> {

    /**
     * Created in init only after inflation, so that its findViewById lookups can find the inflated
     * children.
     */
    private val binder: ViewBinder

    init {
        // This must run before ViewBinder is built. Otherwise every lookup returns null and each
        // later update is skipped by the safe calls.
        inflate(context, LayoutIds.layout_gold_unlocks, this)
        binder = ViewBinder(this)
    }

    /**
     * A null listener turns click callbacks off. The listener is stored on the binder, so it takes
     * effect without rebinding.
     */
    fun setInteraction(interaction: InteractionListener?) {
        binder.interaction = interaction
    }

    /**
     * The view references are nullable. If a layout lacks an id, only that view's update is
     * skipped, and binding still goes on.
     */
    internal class ViewBinder(itemView: View) : DataBindable<ImageTextSnippetDataType15> {

        /**
         * Stays null until the first bind. Clicks before that report null to the listener.
         */
        private var data: ImageTextSnippetDataType15? = null
        private val titleView: ZTextView?
        private val iconView: ImageView?
        private val subtitleView: ZTextView?
        private val subtitle2View: ZTextView?
        private val progressView: ZProgressBar?
        var interaction: ZImageTextSnippetType15.InteractionListener? = null

        /**
         * Reads interaction and data when the tap happens, not when the listener is created, so
         * later changes to either are seen.
         */
        private val clickListener = View.OnClickListener {
            interaction?.onSnippetClicked(data)
        }

        init {
            titleView = itemView.findViewById(ResourceIds.title)
            iconView = itemView.findViewById(ResourceIds.iconImageView)
            subtitleView = itemView.findViewById(ResourceIds.subtitle)
            subtitle2View = itemView.findViewById(ResourceIds.subtitle2)
            progressView = itemView.findViewById(ResourceIds.progress)
            itemView.setOnClickListener(clickListener)
        }

        /**
         * The data is stored before any view is touched. After this call, the click listener
         * reports this object.
         */
        override fun setData(data: ImageTextSnippetDataType15?) {
            this.data = data
            data?.let { snippetData ->
                titleView?.setTextData(ZTextData.create(25, data = snippetData.titleData, baseColor = android.R.attr.textColorPrimary))
                subtitleView?.setTextData(ZTextData.create(13, data = snippetData.subtitleData1, baseColor = android.R.attr.textColorSecondary))
                subtitle2View?.setTextData(ZTextData.create(11, data = snippetData.subtitleData2, baseColor = android.R.attr.textColorSecondary))
                // The bar is hidden when there is no progress data. This stops a reused view from
                // keeping a bar from an earlier bind.
                if (snippetData.progressBarData != null) {
                    val totalProgress = snippetData.progressBarData.totalProgress
                    progressView?.visibility = View.VISIBLE
                    progressView?.progress = totalProgress
                    // The background and gradient change only when their colors are present, so
                    // missing colors keep whatever the bar already had. From progressColors, only
                    // the first entry is used. An empty list leaves the gradient unchanged.
                    snippetData.progressBarData.bgColorData?.let { bg ->
                        progressView?.setBackGroundColor(bg)
                    }
                    // Gradient runs from the first progress color to the background color
                    snippetData.progressBarData.progressColors?.takeIf { it.isNotEmpty() }?.let { nnCols ->
                        progressView?.setGradientColor(listOf(nnCols[0], snippetData.progressBarData.bgColorData))
                    }
                } else {
                    progressView?.visibility = View.GONE
                }
                // The image is loaded on every bind, whether or not progress data exists.
                iconView?.loadImage(snippetData.imageData)
            }
        }
    }

    /**
     * A null argument returns at once, so the views and the binder's stored data keep the previous
     * binding.
     */
    override fun setData(data: ImageTextSnippetDataType15?) {
        data ?: return
        binder.setData(data)
    }

    /**
     * The parameter is nullable because a tap can come before any data has been bound.
     */
    interface InteractionListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType15?)
    }
}
