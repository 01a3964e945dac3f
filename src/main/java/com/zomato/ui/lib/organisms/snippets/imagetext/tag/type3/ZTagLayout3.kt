/*
 * Renders a TagLayoutItemDataType3 as a card with a coloured container, a header title, a left
 * image, a subtitle, a horizontal row of tag pills and a right-side button. The init block
 * inflates the layout and wires the pill RecyclerView to one UniversalAdapter, so setData only
 * converts items and hands them to that adapter. Each setData call sets padding, background, text,
 * image size and constraints, pill visibility and the click listener again from the passed data.
 * The right button's click reports that same data back through Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import app.rv.anim.DataBindable
import app.ui.snippets.TagDelegate2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.snippet.common.decoration.tag.pills.TagPillsDecoration
import d.b.b.a.cache.CacheStore as TextFormatterHolder
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0

class ZTagLayout3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TagLayoutItemDataType3> {
    /**
     * Built once in init and reused across setData calls; only its items change.
     */
    private val adapter: UniversalAdapter
    /**
     * Reused by each setData call, which first clones the container's current constraints into it,
     * so no earlier edits carry over.
     */
    private val constraintSet: ConstraintSet

    interface Interaction {
        fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?)
    }

    init {
        constraintSet = ConstraintSet()
        View.inflate(context, R.layout.layout_text_tag_type3_item, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.apply {
            this.layoutManager = layoutManager
        }
        findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.addItemDecoration(TagPillsDecoration())
        findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.setHasFixedSize(true)
        // TagDelegate2 is the only delegate given, matching the ZTagData items built in setData.
        adapter = UniversalAdapter(listOf(TagDelegate2())).apply {
            recycledViewPool = RecyclerView.RecycledViewPool()
        }
        findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.adapter = adapter
    }

    override fun setData(data: TagLayoutItemDataType3?) {
        // A colour whose type equals "white", ignoring case, gets zero padding and its own colour.
        // Anything else, including null data or a null colour, takes the run branch with side
        // padding. For example, type "WHITE" takes the first branch and type "teal" the second.
        data?.bgColorData?.takeIf { it.type?.equals("white", true) == true }?.let { bgData ->
            findViewById<ConstraintLayout?>(R.id.container)?.setPadding(0, 0, 0, 0)

            // If the r0.W0 call yields null, sushi_white is used instead.
            findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                r0.W0(findViewById<ConstraintLayout>(R.id.container).context, bgData) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_white
                )
            )
        } ?: run {
            // Start padding comes from dimen_0, top and bottom from sushi_spacing_page_side, and
            // end is 0. Relative padding lets start and end follow layout direction.
            findViewById<ConstraintLayout?>(R.id.container)?.setPaddingRelative(
                r0.e1(context, R.dimen.dimen_0),
                r0.e1(context, R.dimen.sushi_spacing_page_side),
                0,
                r0.e1(context, R.dimen.sushi_spacing_page_side)
            )

            run {
                // With no colour in the data, ColorData("teal", "050") stands in, and
                // sushi_teal_050 backs it up if r0.W0 yields null.
                val bgData = data?.bgColorData ?: ColorData("teal", "050")
                findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                    r0.W0(findViewById<ConstraintLayout>(R.id.container).context, bgData) ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_teal_050
                    )
                )
            }
        }

        findViewById<ZTextView?>(R.id.headerTitle)?.let {
            r0.l4(it, ZTextData.create(12, data?.titleData))
        }

        findViewById<ZRoundedImageView?>(R.id.leftHeaderImage)?.apply {
            // Width is the card image height times the aspect ratio (1f if absent), truncated to
            // Int. For example, a height of 64 px with ratio 1.5 gives width 96 and height 64.
            val imageWidth =
                ((((r0.e1(
                    context,
                    R.dimen.v2_res_card_left_image_height
                )).toFloat()
                        * (data?.imageData?.aspectRatio ?: 1f)).toInt()))
            // A fresh LayoutParams carries no constraints, so the image must be reattached through
            // the ConstraintSet below.
            layoutParams = ConstraintLayout.LayoutParams(
                imageWidth,
                r0.e1(context, R.dimen.v2_res_card_left_image_height)
            )
            // Order matters: clone after the new layoutParams so the set reflects them, connect
            // start and top, then applyTo writes them back onto the container.
            constraintSet.apply {
                clone(this@ZTagLayout3.findViewById<ConstraintLayout>(R.id.container))
                connect(R.id.leftHeaderImage, ConstraintSet.START, R.id.start_guideline, ConstraintSet.END, 0)
                connect(R.id.leftHeaderImage, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                applyTo(this@ZTagLayout3.findViewById<ConstraintLayout>(R.id.container))
            }
        }
        findViewById<ZRoundedImageView?>(R.id.leftHeaderImage)?.let {
            r0.L3(it, data?.imageData, 1f)
        }

        // subtitleText is null when appCommunicator is null; it is then passed as textOverride.
        val subtitleText = TextFormatterHolder.appCommunicator?.let {
            r0.Z2(it, data?.subtitleData?.text)
        }

        findViewById<ZTextView?>(R.id.subtitle)?.let {
            r0.l4(
                it,
                ZTextData.create(
                    12,
                    data?.subtitleData,
                    textOverride = subtitleText,
                    textColor = R.color.sushi_black,
                    maxLines = 3
                )
            )
        }

        // Reset on each call because an earlier bind with null items may have set the row GONE.
        findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.visibility =
            View.VISIBLE
        findViewById<ZButton?>(R.id.rightAction)?.updateVisibilityStatic(data?.rightButton)

        (data?.items)?.let { list ->
            val convertedList = list.map { tagData ->
                tagData.apply {
                    // apply edits the TagData objects inside data.items, so a missing font is
                    // filled with regular 100 in the source data itself.
                    tagText?.apply {
                        font = font ?: TextSizeData("regular", "100")
                    }
                }
                // Each pill gets fixed teal colours, text type 3 and zero top, end and bottom
                // margins.
                ZTagData.create(
                    tagData,
                    bgColor = R.color.sushi_teal_050,
                    textColor = R.color.sushi_teal_400,
                    textType = 3,
                    iconColor = R.color.sushi_teal_400,
                    layoutConfigData = LayoutConfigData(
                        marginTop = R.dimen.dimen_0,
                        marginEnd = R.dimen.dimen_0,
                        marginBottom = R.dimen.dimen_0
                    )
                )
            }

            // Runs whenever items is non-null; an empty list leaves the row visible with no pills.
            adapter.setItems(convertedList)
        } ?: findViewById<ZTouchInterceptRecyclerView?>(R.id.tagPillsData)?.apply {
            // Null items hide the row, while the adapter keeps whatever items it held before.
            this.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a click reports the latest data; with no
        // interaction set, the click does nothing.
        findViewById<ZButton?>(R.id.rightAction)?.setOnClickListener {
            interaction?.onTagLayoutType3ActionClicked(data)
        }
    }
}
