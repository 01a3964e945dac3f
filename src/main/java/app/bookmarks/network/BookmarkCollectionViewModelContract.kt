package app.bookmarks.network

import androidx.lifecycle.LiveData
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.zomato.commons.network.Resource
import okhttp3.FormBody

/**
 * What the save-to-collection sheet and its view model ask of their repository: the sheet's modal
 * (loaded once, loaded again from the error state), creating a collection and saving the
 * restaurant to the chosen collections. Each request posts its progress and result to the live
 * data named after it.
 */
interface BookmarkCollectionViewModelContract {
    val modalDataLiveData: LiveData<Resource<NextPageBookmarkCollectionData>>
    val saveToCollectionLiveData: LiveData<Resource<CreateUserCollectionResponse>>

    fun loadModalData()

    fun refreshModalData(source: String?)

    fun createCollection(body: FormBody?)

    fun getCreateLiveData(): LiveData<Resource<CreateUserCollectionResponse>>

    fun saveToCollection(body: FormBody?)
}
