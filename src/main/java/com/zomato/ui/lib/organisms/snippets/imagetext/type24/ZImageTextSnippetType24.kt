/*
 * A FrameLayout card that inflates a banner layout and shows an ImageTextSnippetDataType24 as an
 * image, a title, three subtitles, up to three bottom subtitles and a dismiss control. The outer
 * view only hands data and the listener to a private holder, which keeps the child views, the last
 * bound data and the listener. A container click reaches the listener 200 ms later with whatever
 * data is bound at that moment. A dismiss click passes the data captured when it was bound. The
 * listener is read only when a click fires, so setInteraction may be called before or after
 * setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.extensions.getSafely
import app.ui.util.loadImage
import shared.extensions.android.view.internal.utils.setCharSequence
import app.ui.util.setTextData
import shared.extensions.android.view.internal.utils.showRipple
import shared.ui.kit.core.R
import app.snippet.misc.SpannableTextFormatter
import app.rv.anim.DataBindable

class ZImageTextSnippetType24 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType24> {

    private val holder: Type24ViewHolder

    init {
        // The layout has to be inflated before the holder is built, because the holder looks up
        // its views by id inside it.
        View.inflate(context, R.layout.layout_infinity_home_banner, this)
        holder = Type24ViewHolder(this)
    }

    fun setInteraction(interaction: Type24InteractionListener?) {
        holder.interaction = interaction
    }

    override fun setData(data: ImageTextSnippetDataType24?) {
        // Null data returns early, so the views keep whatever was bound before.
        data ?: return
        holder.setData(data)
    }

    private class Type24ViewHolder(layout: View) : DataBindable<ImageTextSnippetDataType24> {

        /**
         * The container is non-null and is used directly in init, so the layout must contain
         * R.id.container; every other view is optional and is only reached with safe calls.
         */
        val container: View
        val image: ZRoundedImageView?
        val title: ZTextView?
        val subtitle: ZTextView?
        val subtitle2: ZTextView?
        val subtitle3: ZTextView?
        val bottomSubtitle1: ZTextView?
        val bottomSubtitle2: ZTextView?
        val bottomSubtitle3: ZTextView?
        val dismiss: ZTextView?
        val separator: View?
        var data: ImageTextSnippetDataType24? = null
            private set
        var interaction: Type24InteractionListener? = null

        init {

            container = layout.findViewById(R.id.container)
            image = layout.findViewById(R.id.image)
            title = layout.findViewById(R.id.title)
            subtitle = layout.findViewById(R.id.subtitle)
            subtitle2 = layout.findViewById(R.id.subtitle2)
            subtitle3 = layout.findViewById(R.id.subtitle3)
            bottomSubtitle1 = layout.findViewById(R.id.bottom_subtitle1)
            bottomSubtitle2 = layout.findViewById(R.id.bottom_subtitle2)
            bottomSubtitle3 = layout.findViewById(R.id.bottom_subtitle3)
            separator = layout.findViewById(R.id.separator2)
            dismiss = layout.findViewById(R.id.if_dismiss)


            showRipple(
                container,
                container.context.resources?.getColor(R.color.z_color_background) ?: 0,
                container.context.resources.getDimension(R.dimen.corner_radius_base),
                container.context.resources?.getColor(R.color.sushi_grey_300) ?: 0,
                container.context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
            )
            container.setOnClickListener {
                // The lambda reads data when it runs, not when the click happens, so a rebind
                // within the 200 ms sends the newer data.
                container.postDelayed({
                    interaction?.onSnippetClicked(data)
                }, 200)
            }
        }


        override fun setData(data: ImageTextSnippetDataType24?) {
            this.data = data
            data?.run {
                // The image is shown and loaded only when its url is non-blank; a null or blank
                // url hides it.
                if (imageData?.url.isNullOrBlank().not()) {
                    image?.visibility = View.VISIBLE
                    image?.loadImage(imageData)
                } else {
                    image?.visibility = View.GONE
                }

                title?.setTextData(ZTextData.create(13, titleData))
                subtitle?.let { subtitleView ->
                    // Builds the subtitle text with its start icon drawn inline
                    val subtitleTextData = ZTextData.create(14, subtitleData)
                    // These three lists run in parallel by index, each holding one entry for the
                    // subtitle's start icon.
                    val icons = arrayListOf(subtitleTextData.iconStart)
                    val iconColors = arrayListOf(subtitleTextData.getIconStartColor(subtitleView.context))
                    val iconSizes = arrayListOf(
                        subtitleView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
                    )
                    val text = SpannableTextFormatter.buildIconSpannable(
                        subtitleView.context,
                        "\$  ${subtitleTextData.text}",
                        icons.toTypedArray(),
                        iconColors.toIntArray(),
                        iconSizes.toFloatArray(),
                        false,
                        subtitleView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        subtitleTextData.getTextColor(subtitleView.context)
                    )
                    // trim drops leading and trailing whitespace from the built result before it
                    // is shown.
                    subtitleView.setCharSequence(text.trim())
                    subtitleTextData.type?.let { subtitleView.setTextViewType(it) }
                }

                subtitleData2?.run {
                    subtitle2?.setTextData(ZTextData.create(13, this))
                } ?: let {
                    // With no subtitleData2 the view is hidden; otherwise its visibility is left
                    // to setTextData.
                    subtitle2?.visibility = View.GONE
                }

                subtitleData3?.let {
                    subtitle3?.setTextData(ZTextData.create(13, it))
                    // The separator follows subtitle3's text: for example, text "  " is blank, so
                    // the separator is hidden even though subtitleData3 exists.
                    separator?.isVisible = it.text.isNullOrBlank().not()
                } ?: let {
                    subtitle3?.visibility = View.GONE
                    separator?.visibility = View.GONE
                }

                // getSafely fetches by index, so a null or shorter list hides the empty slots; for
                // example, a list of two shows slots 1 and 2 and hides slot 3.
                bottomSubtitles?.getSafely(0)?.let {
                    bottomSubtitle1.setTextData(ZTextData.create(14, it))
                    bottomSubtitle1?.visibility = View.VISIBLE
                } ?: run { bottomSubtitle1?.visibility = View.GONE }

                bottomSubtitles?.getSafely(1)?.let {
                    bottomSubtitle2.setTextData(ZTextData.create(14, it))
                    bottomSubtitle2?.visibility = View.VISIBLE
                } ?: run { bottomSubtitle2?.visibility = View.GONE }

                bottomSubtitles?.getSafely(2)?.let {
                    bottomSubtitle3.setTextData(ZTextData.create(14, it))
                    bottomSubtitle3?.visibility = View.VISIBLE
                } ?: run { bottomSubtitle3?.visibility = View.GONE }


                // A null shouldShowDismiss falls into else, the same as false.
                when (shouldShowDismiss) {
                    true -> {
                        dismiss?.visibility = View.VISIBLE
                        // A new listener is attached on every bind and captures that bind's data,
                        // because `this` here is the data receiver of run.
                        dismiss?.setOnClickListener(Type24DismissClickListener(this, this@Type24ViewHolder))
                    }
                    else -> {
                        dismiss?.visibility = View.GONE
                    }
                }

            }
            // This runs after setOnClickListener made the container clickable, so it has the last
            // word: the container is clickable only when clickAction is non-null, and null data
            // also leaves it unclickable.
            container.isClickable = data?.clickAction != null

        }
        /**
         * The holder is kept instead of its listener, so the click uses whichever interaction is
         * set when the user taps.
         */
        class Type24DismissClickListener(val data: ImageTextSnippetDataType24, val holder: Type24ViewHolder) : View.OnClickListener {
            override fun onClick(view: View?) {
                holder.interaction?.onSnippetDismissed(data)
            }
        }


    }

    interface Type24InteractionListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType24?)
        fun onSnippetDismissed(data: ImageTextSnippetDataType24?)
    }
}
