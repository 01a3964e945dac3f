package galvotro.viewmodel

import app.resources3.ResourceProvider
import app.ui.adapter.ItemReceiver
import com.application.zomato.galvotro.rvdata.IconTextRvData
import com.zomato.ui.lib.utils.rv.ViewModel
import galvotro.R

/**
 * One icon-text row of the ticket page (IconTextRenderer): the row's text with its "$" placeholder drawn as the
 * row's icon, in the text colour and the icon font's size.
 */
class IconTextViewModel(private val resourceManager: ResourceProvider) : ViewModel(), TextViewModel,
    ItemReceiver<IconTextRvData> {

    private var data: IconTextRvData? = null

    override fun setItem(item: IconTextRvData) {
        data = item
        notifyChange()
    }

    override fun getTextViewType(): Int = 4

    override fun getText(): CharSequence = data?.formattedText.orEmpty()

    override fun getTextColors(): IntArray = intArrayOf(getTextColor())

    override fun getTextSizes(): FloatArray = floatArrayOf(resourceManager.getDimension(R.dimen.iconfont_size))

    override fun getSpanTexts(): Array<String> = arrayOf(data?.iconString.orEmpty())

    override fun getTextColor(): Int = resourceManager.getInteger(R.color.z_text_color)
}
