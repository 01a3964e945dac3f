package app.obrira.contact.mapper

import com.library.zomato.ordering.obriRa.data.AllContactDetails
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.a.q.zbutton.ZButtonItemData

/**
 * Turns the contact list response into the rows of the contact screen: for each section its
 * header title, its contacts and its button, in that order.
 */
class ContactListMapper {
    fun map(details: AllContactDetails): ArrayList<UniversalRvData> {
        val rows = ArrayList<UniversalRvData>()
        details.results?.forEach { section ->
            section.header?.title?.let { rows.add(TitleRvData(it, null)) }
            section.items?.let { rows.addAll(it) }
            section.button?.let {
                rows.add(
                    ZButtonItemRendererData(
                        ZButtonItemData(
                            buttonType = it.type,
                            buttonDimension = it.size,
                            text = TextData(it.text),
                            action = it.clickAction
                        )
                    )
                )
            }
        }
        return rows
    }
}
