/*
 * Hosts a single rating child view in a frame and picks its kind from a rating type string: a star
 * view, a tag, or a horizontal row of text or block views. The init block reads the type from XML
 * attributes and builds the child through inflateChildView. Later, bindRatingData (for a list) or
 * setRatingSnippetItem (for one item) rebuilds the child only when the incoming type differs from
 * ratingViewType, then passes each item's untyped ratingData to the child after a safe cast. The
 * built child and the last item list are both held only through weak references.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import app.Dimen
import app.ResourceIds
import core.design.base.res.Styleable
import com.zomato.ui.lib.utils.ViewUtils
import java.lang.ref.WeakReference

class RatingSnippetItem @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the type of the child that is currently built. inflateChildView never writes it, so
     * init, bindRatingData and setRatingSnippetItem each set it themselves.
     */
    var ratingViewType: String = "stars"

    /**
     * Read only while inflating, to decide how many children a block or text row starts with. If
     * it is null or has been collected, the row starts empty and bindRatingData adds the missing
     * children.
     */
    var ratingSnippetItemDataList: WeakReference<List<RatingSnippetItemData>>? =
        null

    /**
     * The weak reference does not keep the child alive; after addView, the frame's own child list
     * holds it.
     */
    var inflatedRatingView: WeakReference<View>? = null


    init {
        // A missing ratingType attribute falls back to "stars", so an XML-declared item always
        // starts with a star child. The TypedArray is recycled only after the child has been built
        // from it.
        context.theme?.let { theme ->
            theme
                .obtainStyledAttributes(attrs, Styleable.RatingSnippetItem, defStyleAttr, defStyleRes)
                ?.let { typedArray ->
                    ratingViewType = typedArray.getString(Styleable.RatingSnippetItem_ratingType) ?: "stars"
                    inflateChildView(ratingViewType)
                    typedArray.recycle()
                }
        }
    }

    // Replaces the current child with a view built for the given rating type
    fun inflateChildView(ratingViewType: String?) {
        context?.let {
            // Removes the previous child first so that at most one built child sits under the
            // frame.
            inflatedRatingView?.get()?.let { view -> removeView(view) }
            when (ratingViewType) {
                "stars" -> {
                    // The star child receives the frame's attrs and style values, so XML
                    // attributes set on the frame also reach it.
                    inflatedRatingView = WeakReference(RatingStarView(it, attrs, defStyleAttr, defStyleRes).apply {
                        id = ResourceIds.rating_snippet_child_stars
                    })
                }
                "block" -> {
                    inflatedRatingView = WeakReference(LinearLayout(it).apply {
                        orientation = LinearLayout.HORIZONTAL
                        // Adds one block view per stored item. With no stored list the row is
                        // built with no children.
                        ratingSnippetItemDataList?.get()?.forEachIndexed { index: Int, _: RatingSnippetItemData ->
                            val lastIndexValue: Int = ViewUtils.getDimensionPixelSize(
                                it,
                                Dimen.sushi_spacing_base
                            )
                            val layoutParamsVertical = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Only the last block has no end margin. For example, with 3
                                // items, indices 0 and 1 get sushi_spacing_base and index 2 gets
                                // 0.
                                val endMargin =
                                    if (index == (ratingSnippetItemDataList?.get()?.size
                                            ?: 0) - 1) 0 else lastIndexValue
                                setMargins(
                                    0, 0, endMargin,
                                    0
                                )
                            }
                            addView(ZBlockRatingView(it, attrs, defStyleAttr, defStyleRes).apply {
                                this.layoutParams = layoutParamsVertical
                            })
                        }
                        id = ResourceIds.rating_snippet_child_block
                    })
                }
                "tag" -> {
                    // The tag wraps its content inside the frame and gets sushi_spacing_nano
                    // padding on all four sides.
                    inflatedRatingView = WeakReference(ZTag(it, attrs, defStyleAttr, defStyleRes).apply {
                        this.layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )

                        id = ResourceIds.rating_snippet_child_tag


                        val leftPadding =
                            ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_nano)
                        val topPadding =
                            ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_nano)

                        val rightPadding =
                            ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_nano)


                        val bottomPadding =
                            ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_nano)


                        setPadding(
                            leftPadding,
                            topPadding,
                            rightPadding,
                            bottomPadding
                        )
                    })
                }
                "text" -> {
                    inflatedRatingView = WeakReference(LinearLayout(it).apply {
                        orientation = LinearLayout.HORIZONTAL
                        // Every text child gets a sushi_spacing_extra end margin, including the
                        // last one, unlike the block row.
                        ratingSnippetItemDataList?.get()?.forEach { _ ->
                            val layoutParamsVertical = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                val endMargin =
                                    ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_extra)


                                setMargins(
                                    0, 0, endMargin
                                    , 0
                                )
                            }
                            addView(ZTextRatingView(it, attrs, defStyleAttr, defStyleRes).apply {
                                this.layoutParams = layoutParamsVertical
                            })
                        }

                        id = ResourceIds.rating_snippet_child_text
                    })
                }
                else -> {

                }
            }
            // Adds the new child only when one was built in this call or still exists from before.
            if (inflatedRatingView?.get() != null) {
                addView(inflatedRatingView?.get())
            }
        }
    }

    /**
     * Binds a list of items. The first item's type picks the child, and for text and block types
     * each item feeds the child at the same index. tagDataSize is used only by the star type.
     */
    fun bindRatingData(data: List<RatingSnippetItemData>, tagDataSize: String? = null) {
        // Any exception thrown during binding is caught and dropped, so views already updated
        // before the failure stay updated.
        try {
            // The type is taken from the first item, and a null type keeps the current one. The
            // list is stored before inflateChildView so that a new block or text row starts with
            // one child per item. When the type is unchanged, nothing is rebuilt and the stored
            // list is not replaced.
            ratingViewType = ViewUtils.getItemOrNull(data, 0)?.ratingType?.let {
                if (ratingViewType != it) {
                    ratingSnippetItemDataList = WeakReference(data)
                    inflateChildView(it)
                }
                it
            } ?: ratingViewType
            // Makes the child visible on every bind in case it was hidden, and skips the
            // assignment when it already is.
            inflatedRatingView?.get()?.let { view ->
                if (view.visibility != View.VISIBLE) {
                    inflatedRatingView?.get()?.visibility = View.VISIBLE
                }
            }
            when (ratingViewType) {
                "stars" -> {
                    (ViewUtils.getItemOrNull(data, 0)?.ratingData as? RatingData)?.apply {
                        // Fills the item's tagSize from the argument only when the item has none
                        // and the argument is non-empty. This changes the caller's RatingData
                        // object in place.
                        if (this.tagSize == null && tagDataSize != null && tagDataSize.isNotEmpty()) {
                            this.tagSize = tagDataSize
                        }
                    }

                    (inflatedRatingView?.get() as? RatingStarView)?.setRatingData(ViewUtils.getItemOrNull(data, 0)?.ratingData as? RatingData)
                }
                "tag" -> {
                    (inflatedRatingView?.get() as? ZTag)?.setTagDataWithSize(
                        ViewUtils.getItemOrNull(data, 0)?.ratingData as? TagData
                    )
                }
                "text" -> {
                    val parent = inflatedRatingView?.get() as? LinearLayout
                    // Match the number of child views to the list size
                    if (data.size > parent?.childCount ?: 0) {
                        repeat(data.size - (parent?.childCount ?: 0)) {
                            val layoutParamsVertical = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                val endMargin =
                                    ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_extra)


                                setMargins(
                                    0, 0, endMargin
                                    , 0
                                )
                            }

                            parent?.addView(
                                ZTextRatingView(
                                    context,
                                    attrs,
                                    defStyleAttr,
                                    defStyleRes
                                ).apply {
                                    this.layoutParams = layoutParamsVertical
                                })
                        }
                    } else if (data.size < parent?.childCount ?: 0) {
                        repeat((parent?.childCount ?: 0) - data.size) {
                            parent?.let { layout -> layout.removeViewAt(layout.childCount - 1) }
                        }
                    }

                    // Binds children by index. A child that is not a ZTextRatingView, or a payload
                    // that is not TextRatingItemData, is skipped by the safe casts.
                    data.forEachIndexed { index: Int, ratingSnippetItemData: RatingSnippetItemData ->
                        (((inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index) as? ZTextRatingView)
                            ?.setRatingSnippetData(ratingSnippetItemData.ratingData as? TextRatingItemData))
                    }
                }
                "block" -> {
                    val parent = inflatedRatingView?.get() as? LinearLayout
                    // Match the number of child views to the list size
                    if (data.size > parent?.childCount ?: 0) {
                        // Added blocks get no layout params here because the loop below sets them
                        // for every child.
                        repeat(data.size - (parent?.childCount ?: 0)) {
                            parent?.addView(
                                ZBlockRatingView(
                                    context,
                                    attrs,
                                    defStyleAttr,
                                    defStyleRes
                                )
                            )
                        }
                    } else if (data.size < parent?.childCount ?: 0) {
                        repeat((parent?.childCount ?: 0) - data.size) {
                            parent?.let { layout -> layout.removeViewAt(layout.childCount - 1) }
                        }
                    }
                    data.forEachIndexed { index: Int, _: RatingSnippetItemData ->
                        val lastIndexValue: Int = ViewUtils.getDimensionPixelSize(
                            context,
                            Dimen.sushi_spacing_base
                        )
                        // Margins are reapplied on every bind because the last child can change.
                        // For example, when 3 items shrink to 2, child 1 loses its
                        // sushi_spacing_base end margin.
                        val layoutParamsVertical = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            val endMargin =
                                if (index == data.size - 1) 0 else lastIndexValue
                            setMargins(
                                0, 0, endMargin,
                                0
                            )
                        }
                        (((inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index) as? ZBlockRatingView)?.apply {
                            this.layoutParams = layoutParamsVertical
                        })?.setRatingSnippetData(data[index].ratingData as? BlockRatingItemData)
                    }
                }
                else -> {

                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Binds one item. The child is rebuilt only when the item's type is non-null and differs from
     * ratingViewType, and a single-item list is stored first so that a rebuilt block or text row
     * starts with one child. Each branch below binds only when the current child is of the class
     * it casts to.
     */
    fun setRatingSnippetItem(data: RatingSnippetItemData) {
        try {
            // A null ratingType keeps the current child and type.
            data.ratingType?.apply {
                if (this != ratingViewType) {
                    ratingSnippetItemDataList =
                        WeakReference(listOf(data))
                    ratingViewType = this
                    inflateChildView(this)
                }
            }
            when (ratingViewType) {
                "stars" -> {
                    (inflatedRatingView?.get()?.let { it as? RatingStarView })?.setRatingData(data.ratingData as? RatingData)
                }
                "text" -> {
                    (inflatedRatingView?.get()
                        ?.let { it as? ZTextRatingView })?.setRatingSnippetData(
                        data.ratingData as? TextRatingItemData
                    )
                }
                "block" -> {
                    (inflatedRatingView?.get()
                        ?.let { it as? ZBlockRatingView })?.setRatingSnippetData(
                        data.ratingData as? BlockRatingItemData
                    )
                }
                "tag" -> {
                    (inflatedRatingView?.get()?.let { it as? ZTag })?.setTagDataWithSize(
                        data.ratingData as? TagData
                    )
                }
                else -> {

                }
            }

        } catch (e: Exception) {

        }
    }
}
