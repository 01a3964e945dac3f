/*
 * This is a Gson model of one map marker, holding its position, display parts and an optional path
 * of Location points. The coordinates, covered distance and path are var properties, so they can
 * be reassigned after parsing.
 */
package app.ui.models.map

import android.location.Location
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.map.MarkerType
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class MarkerData(@c("longitude") @a var longitude: Double? = null,
                      @c("latitude") @a var latitude: Double? = null,
                      @c("distance_covered") @a var aerialPathCovered: Double? = null,
                      @c("circle") @a val circle: MarkerCircleData?,
                      @c("tag") @a val tag: TagData?,
                      @c("info_title") @a val infoTitle: TextData?,
                      @c("icon") @a val icon: ImageData?,
                      @c("type") @a val type: MarkerType?,
                      @c("should_exclude_in_zoom") @a val shouldExcludeInZoom: Boolean  = false,
                      @c("path") @a var pathResponse : ArrayList<Location>?  = null)
