/*
 * Gson body for a delete request, sent as a JSON document_id field.
 */
package app.generic.listing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteDocumentRequest(
    @SerializedName("document_id")
    @Expose
    val documentId: String?
)
