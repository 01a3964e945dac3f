/*
 * Binds a paragraph item into three text views of a data-bound layout. The title, subtitle and
 * description each get a ZTextData built from their text, attribute color and static color. A
 * missing static color falls back to a grey resource that differs per view. The subtitle and
 * description views are hidden when their text is null or empty. The title is set whenever its
 * data exists.
 */
package app.restaurant.ui

import android.view.View
import app.ui.binding3.ParagraphItemBinding
import app.restaurant.header.ParagraphViewModel
import app.ui.adapter.BindingViewHolder
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.ViewUtils

class ParagraphViewHolder(view: View, binding: ParagraphItemBinding, viewModel: ParagraphViewModel)
    : BindingViewHolder<ParagraphVRData?, ParagraphViewModel> (view, binding, viewModel) {

    override fun bindItem(item: ParagraphVRData?) {
        // Runs the base binding before the text views are styled below.
        super.bindItem(item)
        val itemBinding = binding as ParagraphItemBinding
        item?.let { model ->
            model.titleData?.let {
                // Int.MIN_VALUE marks an unset static color, so the grey resource id is used
                // instead; any other value passes through unchanged.
                val staticColor = if (it.staticColor == Int.MIN_VALUE) {
                    R.color.sushi_grey_300
                } else it.staticColor
                val zData = ZTextData.newInstance(
                    22, it.textData, attrColor = it.attrColor, staticColor = staticColor)
                ViewUtils.setTextData(itemBinding.textThree, zData)
            }
            // When subtitleData is null this block is skipped, and textTwo keeps whatever
            // visibility an earlier bind of this recycled holder gave it.
            model.subTitleData?.let {
                // Both null text data and empty text hide the view. For example, a subtitle whose
                // text is "" is set to GONE and never styled.
                if (it.textData?.text.isNullOrEmpty())
                    itemBinding.textTwo.visibility = View.GONE
                else{
                    itemBinding.textTwo.visibility = View.VISIBLE

                    val staticColor = if (it.staticColor == Int.MIN_VALUE) {
                        R.color.sushi_grey_700
                    } else it.staticColor
                    val zData = ZTextData.newInstance(
                        23, it.textData, attrColor = it.attrColor, staticColor = staticColor)
                    ViewUtils.setTextData(itemBinding.textTwo, zData)
                }
            }
            // This follows the same pattern as the subtitle, with its own grey fallback and text
            // type; a null descriptionData likewise leaves textOne's visibility as it was.
            model.descriptionData?.let {
                if (it.textData?.text.isNullOrEmpty())
                    itemBinding.textOne.visibility = View.GONE
                else{
                    itemBinding.textOne.visibility = View.VISIBLE

                    val staticColor = if (it.staticColor == Int.MIN_VALUE) {
                        R.color.sushi_grey_500
                    } else it.staticColor
                    val zData = ZTextData.newInstance(
                        13, it.textData, attrColor = it.attrColor, staticColor = staticColor)
                    ViewUtils.setTextData(itemBinding.textOne, zData)
                }
            }
        }
    }


}
