/*
 * Rebuilds the typed collections held by DraftEntity from JSON strings. Each parser wraps its
 * target type in an anonymous TypeToken, so Gson keeps the generic element types that erasure
 * would otherwise drop.
 */
package app.cache2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.model.SelectedPhoto
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData

class JsonConverter {

    val gson: Gson = Gson()

    fun parseSelectedPhotos(value: String): ArrayList<SelectedPhoto> {
        val type = object : TypeToken<ArrayList<SelectedPhoto>>() {}.type
        return gson.fromJson(value, type)
    }

    fun parseIntStringMap(value: String): Map<Int, String> {
        val type = object : TypeToken<Map<Int, String>>() {}.type
        // Gson converts each JSON object key to Int, so a non-numeric key fails to parse.
        return gson.fromJson(value, type)
    }

    fun parseReviewTagMap(value: String): HashMap<String, ArrayList<ReviewTagItemData>> {
        val type = object : TypeToken<HashMap<String, ArrayList<ReviewTagItemData>>>() {}.type
        return gson.fromJson(value, type)
    }
}
