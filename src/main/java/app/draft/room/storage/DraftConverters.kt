package app.draft.room.storage

import androidx.room.TypeConverter
import app.cache2.JsonConverter
import com.zomato.library.garsario.model.SelectedPhoto
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData

/**
 * Room type converters of the draft table: the collection fields of DraftEntity are stored as JSON
 * text (read back through JsonConverter); null stays null.
 */
class DraftConverters {

    private val json = JsonConverter()

    @TypeConverter
    fun fromSelectedPhotos(value: ArrayList<SelectedPhoto>?): String? = value?.let { json.gson.toJson(it) }

    @TypeConverter
    fun toSelectedPhotos(value: String?): ArrayList<SelectedPhoto>? = value?.let { json.parseSelectedPhotos(it) }

    @TypeConverter
    fun fromIntStringMap(value: Map<Int, String>?): String? = value?.let { json.gson.toJson(it) }

    @TypeConverter
    fun toIntStringMap(value: String?): Map<Int, String>? = value?.let { json.parseIntStringMap(it) }

    @TypeConverter
    fun fromReviewTagMap(value: HashMap<String, ArrayList<ReviewTagItemData>>?): String? = value?.let { json.gson.toJson(it) }

    @TypeConverter
    fun toReviewTagMap(value: String?): HashMap<String, ArrayList<ReviewTagItemData>>? = value?.let { json.parseReviewTagMap(it) }
}
