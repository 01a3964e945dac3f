package app.ordering.library.core.feature.elsavo.interactor

import app.elsavo.data.ElsaVoItemsSource
import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRvData
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData
import com.library.zomato.ordering.restaurant.elsavo.models.ElsaVoHeaderData
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData

/**
 * Turns a restaurant's ElsaVo data into the rows of its page, in the view types of the hygiene
 * page: the header (icon and title), the description's title and text, the details' title and one
 * title and text per section, then the bottom spacer. Empty texts add no row.
 */
class ElsaVoInteractor : ElsaVoItemsSource {

    override fun fetchItems(data: ElsaVoData): List<TypedItem> {
        val items = ArrayList<TypedItem>()
        items.add(ElsaVoHeaderData(data.iconUrl ?: "", data.title ?: ""))
        addTitle(items, data.description?.title)
        addText(items, data.description?.subtitle)
        addTitle(items, data.details?.title)
        data.details?.sections?.forEach { section ->
            addTitle(items, section.title)
            addText(items, section.subtitle)
        }
        items.add(TypedItem { HygieneRvData.DUMMY_SPACE })
        return items
    }

    private fun addTitle(items: MutableList<TypedItem>, text: String?) {
        if (text.isNullOrEmpty()) return
        items.add(textRow(text, HygieneRvData.SECTION_HEADER, TITLE_TEXT_TYPE))
    }

    private fun addText(items: MutableList<TypedItem>, text: String?) {
        if (text.isNullOrEmpty()) return
        items.add(textRow(text, HygieneRvData.NORMAL_TEXT, BODY_TEXT_TYPE).apply { setTextViewColor(1) })
    }

    private fun textRow(text: String, type: Int, textViewType: Int) = NitroTextViewRvData().apply {
        setType(type)
        setNitroTextViewType(textViewType)
        setText(text)
        setSidePadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding))
    }

    private companion object {
        // the hygiene page's text types: 2 for a section title, 17 for a paragraph
        const val TITLE_TEXT_TYPE = 2
        const val BODY_TEXT_TYPE = 17
    }
}
