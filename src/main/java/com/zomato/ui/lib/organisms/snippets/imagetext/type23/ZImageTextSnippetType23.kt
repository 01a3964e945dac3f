/*
 * A card-style clickable view that shows an image above a bottom-aligned block of three text rows
 * (title, subtitle and a second subtitle) on a grey rounded background. The init block builds the
 * whole view tree once, and setData only fills it from an ImageTextSnippetDataType23 and keeps
 * that object so a click can pass it to the interaction listener. The three text views share the
 * textLayoutParams field. Title and subtitle are added with copies of it, and the second subtitle
 * uses the field itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type23

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.utils.ViewUtils
import app.ui.kit.view.shape.CornerRadiusHolder
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.snippet.imagetext.ImageTextType23Listener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData

class ZImageTextSnippetType23 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  var interaction: ImageTextType23Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType23>, CornerRadiusHolder {

    private val imageView: ZRoundedImageView = ZRoundedImageView(context)
    private val titleView: ZTextView = ZTextView(context)
    private val subtitleView: ZTextView = ZTextView(context)
    private val subtitle2View: ZTextView = ZTextView(context)
    /**
     * This stays null until setData receives non-null data, and until then a click does nothing.
     */
    private var snippetData: ImageTextSnippetDataType23? = null
    private val spacingBase: Int = resources.getDimensionPixelSize(Dimen.sushi_spacing_base)
    // Base layout params for the text views; title and subtitle get their own copies
    private val textLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * This has no backing field: reads and writes go through ViewUtils on this view.
     */
    override var cornerRadius: Float
        get() = ViewUtils.getCornerRadius(this)
        set(value) {
            ViewUtils.setCornerRadius(this, value)
        }

    init {
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Loads a state-list animator from scale_animator, which animates the card on state
        // changes such as press.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            AnimatorResources.scale_animator
        )
        setOnClickListener {
            (snippetData?.clickAction?.actionData as? DeeplinkActionData)?.requestCode = 103
            snippetData?.let { interaction?.onImageTextType23Click(it) }
        }
        setBackgroundColor(ContextCompat.getColor(context, ColorRes.sushi_grey_100))
        cornerRadius = resources.getDimension(Dimen.corner_radius_base)
        orientation = LinearLayout.VERTICAL

        imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The same ASPECT_RATIO is passed to loadImage in setData, so the view and the loaded
        // image agree on shape.
        imageView.aspectRatio = ASPECT_RATIO
        addView(imageView)

        val linearLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val padding = ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_macro)
        // The text block gets spacing_macro padding on top and sides but none at the bottom. Its
        // bottom gap comes from this spacing_base margin.
        params.setMargins(0, 0, 0, spacingBase)
        params.gravity = Gravity.BOTTOM
        linearLayout.layoutParams = params
        linearLayout.orientation = VERTICAL
        linearLayout.setPadding(padding, padding, padding, 0)
        // The order matters. Title and subtitle copy textLayoutParams before setDescription
        // changes its gravity and top margin, so calling setDescription first would pass those
        // values to the other two rows.
        setTitleView(linearLayout)
        setSubTitle(linearLayout)
        setDescription(linearLayout)
        addView(linearLayout)
    }

    private fun setDescription(linearLayout: LinearLayout) {
        subtitle2View.let {
            it.setTextColor(ContextCompat.getColor(it.context, ColorRes.sushi_grey_700))
            it.setTextViewType(22)
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
            // Title and subtitle were added with their own copies, so gravity and margins set
            // here apply only to the second subtitle.
            textLayoutParams.gravity = Gravity.BOTTOM
            // The second subtitle sits spacing_base below the subtitle, while the subtitle sits
            // only spacing_micro below the title.
            textLayoutParams.setMargins(0, ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_base), 0, 0)
            linearLayout.addView(subtitle2View, textLayoutParams)
        }
    }

    private fun setSubTitle(linearLayout: LinearLayout) {
        subtitleView.let {
            it.setTextColor(ContextCompat.getColor(it.context, ColorRes.sushi_grey_700))
            it.setTextViewType(21)
            // setData later replaces maxLines with the data's value or 2.
            it.setLines(2)
            it.ellipsize = TextUtils.TruncateAt.END
            val subtitleParams = LinearLayout.LayoutParams(textLayoutParams)
            subtitleParams.setMargins(0, ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_micro), 0, 0)
            linearLayout.addView(subtitleView, subtitleParams)
        }
    }

    private fun setTitleView(linearLayout: LinearLayout) {
        titleView.let {
            it.setTextColor(ContextCompat.getColor(it.context, ColorRes.sushi_black))
            it.setTextViewType(24)
            it.setLines(1)
            it.ellipsize = TextUtils.TruncateAt.END
            linearLayout.addView(titleView, LinearLayout.LayoutParams(textLayoutParams))
        }
    }

    override fun setData(data: ImageTextSnippetDataType23?) {
        // Null data is ignored, so the view keeps whatever it showed before.
        data ?: return
        snippetData = data

        // Handle Image
        ViewUtils.loadImage(imageView, data.imageData, ASPECT_RATIO)

        ViewUtils.setTextData(
            this.titleView,
            ZTextData.create(35, data.titleData, defaultColor = ColorRes.sushi_black)
        )

        ViewUtils.setTextData(
            this.subtitleView,
            ZTextData.create(22, data.subtitleData, defaultColor = ColorRes.sushi_grey_700)
        )

        ViewUtils.setTextData(
            this.subtitle2View,
            ZTextData.create(22, data.subtitle2Data, defaultColor = ColorRes.sushi_grey_700)
        )

        // Line limits are taken from each TextData when given, otherwise 2 for the subtitle and 1
        // for the title and second subtitle. For example, a subtitle with maxLines 3 shows up to
        // three lines.
        subtitleView.maxLines = data.subtitleData?.maxLines ?: 2
        titleView.maxLines = data.titleData?.maxLines ?: 1
        subtitle2View.maxLines = data.subtitle2Data?.maxLines ?: 1
    }

    companion object {
        /**
         * 1.66 is used for both the image view's aspectRatio and loadImage.
         */
        private const val ASPECT_RATIO: Float = 1.66f
    }
}
