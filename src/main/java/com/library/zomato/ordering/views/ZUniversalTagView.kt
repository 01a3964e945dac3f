/*
 * Shows a tag as a text label with an optional prefix icon, a background and a white subtitle. The
 * constructors chain to the four-argument one, which inflates the tag layout into this vertical
 * LinearLayout. bindTag then fills that layout's views from a TagData. It picks a solid rounded
 * background when fewer than two colors are given, and a top-to-bottom gradient otherwise.
 */
package com.library.zomato.ordering.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.kit.views.text.extensions.utils.ViewUtils2
import app.ordering.library.resources.R
import app.resources3.ResourceUtils
import app.sushi.ui.resources.R as SushiR
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.tag_text_view.view.*

class ZUniversalTagView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.tag_text_view, this)
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        this.orientation = LinearLayout.VERTICAL
    }

    fun bindTag(tagData: TagData?, bgCornerRadius: Int) {
        // A null tag returns at once and leaves whatever was bound before unchanged.
        val data = tagData ?: return

        tagViewText.text = data.tagText?.text
        tagViewText.setTextViewType(32)

        // The icon appears only when the prefix icon code is non-empty; otherwise it is set to
        // GONE, so a reused view does not keep an icon from an earlier tag.
        data.tagText?.prefixIcon?.code?.takeIf { it.isNotEmpty() }?.let {
            tagViewIcon.visibility = View.VISIBLE
            tagViewIcon.text = it
        }  ?: let {
            tagViewIcon.visibility = View.GONE
        }

        // This writes the tag corner radius into the caller's TagData before the background is
        // chosen, so the gradient built from this data below can use it.
        data.gradientColorData?.cornerRadius =
                ResourceUtils.getDimension(R.dimen.sushi_tag_rounded_corner_radius)

        // The elvis binds tighter than the comparison, so a missing color list counts as zero
        // colors; zero or one color takes the solid branch.
        if (data.gradientColorData?.colors?.size ?: 0 < 2) {
            var bgColor = ResourceUtils.getColorById(R.color.sushi_blue_500)
            // The blue default stays in place unless a first color is obtained, and even then
            // getColorFromData may return null, in which case the same blue is used.
            data.gradientColorData?.colors?.let { ViewUtils2.getSafely(it, 0) }?.let {
                bgColor = ViewUtils2.getColorFromData(containerView.context,
                        data.gradientColorData?.colors?.let { colors -> ViewUtils2.getSafely(colors, 0) })
                        ?: ResourceUtils.getColorById(R.color.sushi_blue_500)
            }

            containerView.background = ViewUtils2.getRoundedRectDrawable(
                    containerView,
                    bgColor,
                    ResourceUtils.getDimension(R.dimen.sushi_tag_rounded_corner_radius))
        } else {
            containerView.background = data.gradientColorData?.getLinearGradientColorDrawable(
                    context = containerView.context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        }

        // bgCornerRadius is used only here, for the subtitle; the container background always uses
        // the tag corner radius dimension.
        ViewUtils2.setTextData(
                subtitle,
                ZTextData.create(11, data.subtitle, textColorRes = SushiR.color.sushi_white),
                bgCornerRadius)
    }

}
