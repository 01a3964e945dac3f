/*
 * Recent location record whose SerializedName annotations map Gson's snake_case JSON keys onto its
 * capitalised properties.
 */
package app.cache2

import com.google.gson.annotations.SerializedName

data class ZRecentLocationEntity(
    var id: Int,
    @SerializedName("entity_id") var EntityId: Int,
    @SerializedName("entity_name") var EntityType: String,
    @SerializedName("timestamp") var Timestamp: Long,
    @SerializedName("bundle") var Bundle: ByteArray?
)
