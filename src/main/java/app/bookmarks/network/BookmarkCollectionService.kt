package app.bookmarks.network

import app.callback3.Callback
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.application.zomato.bookmarks.data.UserCollectionResponse
import okhttp3.FormBody

/**
 * The callback form of the bookmark collection requests (BookmarkCollectionRepository): each
 * request hands its answer, or its failure, to the callback it is given.
 */
interface BookmarkCollectionService {
    fun fetchModalCollection(resId: String?, callback: Callback<UserCollectionResponse>?)

    fun fetchCollection(collectionId: String?, callback: Callback<UserCollectionResponse>?)

    fun deleteCollection(resId: String?, callback: Callback<UserCollectionResponse>?)

    fun updateCollectionName(resId: String?, collectionId: String?, callback: Callback<UserCollectionResponse>?)

    fun createCollection(body: FormBody?, callback: Callback<CreateUserCollectionResponse>?)
}
