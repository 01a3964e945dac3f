/*
 * Holds a content id, a checksum and an encoded data string, all nullable and null until Gson
 * fills them.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EncodedPayload {
    @SerializedName("id")
    @Expose
    var contentId: String?= null

    @SerializedName("checksum")
    @Expose
    var checksum: String?= null

    @SerializedName("encoded_data")
    @Expose
    var encodedData: String?= null
}
