package app.elsavo.data

import app.recyclerview.core.TypedItem
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData

interface ElsaVoItemsSource {
    /**
     * Turns one ElsaVoData into the typed rows a list adapter can render.
     */
    fun fetchItems(data: ElsaVoData): List<TypedItem>
}
