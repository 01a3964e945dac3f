/*
 * Binds a CrystalSnippetDataType1 into an inflated layout with an image, a title, two subtitles, a
 * tag, two buttons and a clickable root. setData walks the fields in a fixed order: each present
 * field fills and shows its view, and each absent one hides its view or clears its listener.
 * Clicks on the root, the right button and the bottom button go to the interaction callback as
 * primary, secondary and tertiary actions. Each click is then tracked through the shared tracking
 * listener, unless the clicked item disables click tracking. The only state kept between binds is
 * the title's layout listener.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import d.b.b.a.cache.CacheStore
import app.crystal.callbacks.type1.Type1Callback
import app.rv.anim.DataBindable
import app.snippet.misc.TruncateTextListener
import common.utils.dimen as dpToPx
import app.ui.util.loadImage
import app.ui.util.setTextData
import app.utils.trackClick as trackClickEvent
import com.library.zomato.ordering.R
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import kotlinx.android.synthetic.main.layout_crystal_snippet_type_1.view.*

class CrystalSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Type1Callback? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType1> {
    init {
        // Inflation must happen before setData, because the synthetic references such as image and
        // title resolve against these inflated children.
        View.inflate(context, R.layout.layout_crystal_snippet_type_1, this)
    }
    // Remembers the listener this bind added to title, so that the next bind with a title can
    // remove it before adding another one.
    private var titleLayoutChangeListener: View.OnLayoutChangeListener? = null
    override fun setData(data: CrystalSnippetDataType1?) {
        // A null data leaves every view exactly as the previous bind left it.
        data ?: return

        data.leftImage?.let {
            image.visibility = View.VISIBLE
            // corner radius follows the position of the image type
            when (it.type?.ordinal) {
                // For example, type ordinal 0 gets sushi_spacing_extra and ordinal 2 gets
                // sushi_spacing_mini, while ordinal 1, any other ordinal and a null type all get
                // dimen_0.
                0 -> image.cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
                1 -> image.cornerRadius = resources.getDimension(R.dimen.dimen_0)
                2 -> image.cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)
                else -> image.cornerRadius = resources.getDimension(R.dimen.dimen_0)
            }
            image.loadImage(it)
        } ?: run {
            image.visibility = View.GONE
        }

        data.title?.let {
            // The old listener is removed first, so repeated binds on the same view do not stack
            // truncation listeners.
            title.removeOnLayoutChangeListener(titleLayoutChangeListener)
            // truncation with suffix only applies to single line titles
            if (it.maxLines == null || it.maxLines == 1) {
                // The listener gets one line, a size_20 pixel offset, the title's suffix (or an
                // empty one) and "..." as its ellipsis.
                titleLayoutChangeListener = title?.let { titleView ->
                    TruncateTextListener(
                        titleView,
                        it.maxLines ?: 1,
                        titleView.context.resources.getDimensionPixelOffset(R.dimen.size_20),
                        it.suffixText ?: "",
                        "..."
                    ).also { listener -> titleView.addOnLayoutChangeListener(listener) }
                }
            }
            title.setTextData(
                ZTextData.create(
                    textType = 24,
                    textData = it,
                    colorAttr = android.R.attr.textColorPrimary
                )
            )
            // An unset maxLines falls back to 1, which matches the line count given to the
            // truncation listener.
            title.maxLines = it.maxLines ?: 1
        } ?: run {
            title.visibility = View.GONE
        }

        data.subtitle1?.let {
            subtitle1_container.visibility = View.VISIBLE
            // The tag comes from subtitle1Tag but is only updated inside this branch, so it is
            // refreshed only when subtitle1 is present.
            subtitle1_tag.setZTagDataWithVisibility(
                ZTagData.fromTagData(data.subtitle1Tag)
            )
            subtitle1.setTextData(
                ZTextData.create(
                    textData = it,
                    textType = 21,
                    prefixText = it.prefixText,
                    suffixText = it.suffixText,
                    resId = R.color.sushi_grey_500
                )
            )
            subtitle1.maxLines = it.maxLines ?: 1
        } ?: run {
            subtitle1.visibility = View.GONE
            subtitle1_container.visibility = View.GONE
        }


        data.subtitle2?.let {
            subtitle2.setTextData(ZTextData.create(
                textData = it,
                textType = 21, resId = R.color.sushi_grey_500
            ))
        }?: run {
            subtitle2.visibility = View.GONE
        }

        data.bottomButton?.let { bottomButton ->
            bottom_button.visibility = View.VISIBLE
            bottom_button.bindData(bottomButton, spacePadding = R.dimen.sushi_spacing_micro)
            bottom_button.setOnClickListener {
                // The callback runs before tracking, and a null interaction still lets the click
                // be tracked.
                interaction?.onTertiaryAction(data)
                // Tracking is switched off per button, so one button's flag does not affect the
                // other button or the root.
                if (!bottomButton.disableClickTracking()) {
                    CacheStore.appCommunicator?.trackingListener?.trackClickEvent(
                        bottomButton.trackingDataList,
                        bottomButton.cleverTapTrackingDataList
                    )
                }
            }
        } ?: run {
            bottom_button.visibility = View.GONE
        }

        data.rightButton?.let { rightButton ->
            right_button.visibility = View.VISIBLE
            right_button.bindData(rightButton, spacePadding = R.dimen.sushi_spacing_micro)

            // These paddings are applied after bindData, so they are the values that remain on the
            // right button.
            val topPadding = context.dpToPx(R.dimen.sushi_spacing_macro)
            val horizontalPadding = context.dpToPx(R.dimen.sushi_spacing_base)


            right_button.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                topPadding
            )

            right_button.setOnClickListener {
                interaction?.onSecondaryAction(data)
                if (!rightButton.disableClickTracking()) {
                    CacheStore.appCommunicator?.trackingListener?.trackClickEvent(
                        rightButton.trackingDataList,
                        rightButton.cleverTapTrackingDataList
                    )
                }
            }

        } ?: run {
            right_button.visibility = View.GONE
        }

        data.clickAction?.let {
            root.setOnClickListener {
                // The whole data object goes to the callback, and tracking uses the snippet's own
                // tracking lists rather than those of a button.
                interaction?.onPrimaryAction(data)
                if (!data.disableClickTracking()) {
                    CacheStore.appCommunicator?.trackingListener?.trackClickEvent(
                        data.trackingDataList,
                        data.cleverTapTrackingDataList
                    )
                }
            }
        } ?: run {
            // Clearing the listener here keeps a recycled view from firing the click action of an
            // earlier bind.
            root.setOnClickListener(null)
        }

        data.tagData?.let {
            image_text_tag.visibility = View.VISIBLE
            // The tag view receives the raw TagData, whereas subtitle1_tag gets a converted
            // ZTagData.
            image_text_tag.setData(it)
        } ?: run {
            image_text_tag.visibility = View.GONE
        }

    }
}
