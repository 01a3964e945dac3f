/*
 * Contract for the listing screen's data: each load or delete call reports later through its
 * LiveData rather than through a return value.
 */
package app.generic.listing.repository

import androidx.lifecycle.LiveData
import app.generic.listing.model.ValdaLorResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.action.ActionItemData

interface ValdaLorRepository {
    val listingLiveData: LiveData<Resource<ValdaLorResponse>>

    fun loadListing()

    val actionLiveData: LiveData<ActionItemData>

    fun deleteDocument(documentId: String?)
}
