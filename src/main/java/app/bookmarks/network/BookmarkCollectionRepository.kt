/*
 * Runs the bookmark-collection requests of BookmarkCollectionApi in two styles. Callback-style
 * methods keep the last call of each kind in a field, cancel it before enqueueing a new one, and
 * hand the answer to a per-kind callback class. That class calls onSuccess, onFailure or T2 on the
 * caller's callback. Live-data methods first set loading, then enqueue with ResourceCallback,
 * which posts success or error. When initModel is given, it supplies the ready modal page and the
 * restaurant id and source for modal requests.
 */
package app.bookmarks.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import com.application.zomato.bookmarks.BottomSheetBookmarkCollectionInitModel
import com.application.zomato.bookmarks.data.CreateUserCollectionResponse
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.UserCollectionResponse
import com.zomato.commons.network.Resource
import d.k.d.j.e.k.T2
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.Response

/**
 * With no initModel, loadModalData always fetches, and modal requests carry neither res_id nor a
 * default source.
 */
internal class BookmarkCollectionRepository(
    private val initModel: BottomSheetBookmarkCollectionInitModel? = null
) : BookmarkCollectionService, BookmarkCollectionViewModelContract {
  /**
   * One API proxy is built per repository, and every request here goes through it.
   */
  private val api: BookmarkCollectionApi =
      RetrofitHelper.create(BookmarkCollectionApi::class.java)
  /**
   * Last enqueued call of each callback-style kind; starting another request of the same kind
   * cancels this one first, so the newer request replaces it.
   */
  private var deleteCollectionCall: Call<UserCollectionResponse>? = null
  private var removeRestaurantCall: Call<UserCollectionResponse>? = null
  private var deleteAllInsideCall: Call<UserCollectionResponse>? = null
  private var deleteBookmarkCall: Call<UserCollectionResponse>? = null
  private var manageRestaurantCall: Call<CreateUserCollectionResponse>? = null

  /**
   * Sends resId as the collection_id field to delete_collection.json; DeleteCollectionCallback
   * reports the answer to callback.
   */
  override fun fetchModalCollection(
      resId: String?,
      callback: Callback<UserCollectionResponse>?
  ) {
    deleteCollectionCall?.cancel()
    deleteCollectionCall = api.deleteCollection(resId)
    deleteCollectionCall?.enqueue(DeleteCollectionCallback(callback))
  }

  /**
   * Sends collectionId to delete_all_inside_collection.json, cancelling any such call still held.
   */
  override fun fetchCollection(collectionId: String?, callback: Callback<UserCollectionResponse>?) {
    deleteAllInsideCall?.cancel()
    deleteAllInsideCall = api.deleteAllInsideCollection(collectionId)
    deleteAllInsideCall?.enqueue(DeleteAllInsideCallback(callback))
  }

  /**
   * Sends resId as res_id to delete_bookmark.json.
   */
  override fun deleteCollection(resId: String?, callback: Callback<UserCollectionResponse>?) {
    deleteBookmarkCall?.cancel()
    deleteBookmarkCall = api.deleteBookmark(resId)
    deleteBookmarkCall?.enqueue(DeleteBookmarkCallback(callback))
  }

  /**
   * Posts resId and collectionId to remove_restaurant_from_collections, replacing the previous
   * such call.
   */
  override fun updateCollectionName(
      resId: String?,
      collectionId: String?,
      callback: Callback<UserCollectionResponse>?
  ) {
    removeRestaurantCall?.cancel()
    removeRestaurantCall = api.removeRestaurantFromCollections(resId, collectionId)
    removeRestaurantCall?.enqueue(RemoveRestaurantCallback(callback))
  }

  /**
   * This overload sends body to manage_restaurant_collections.json and reports through callback.
   * The one-argument overload sends to add_collection.json and reports through live data.
   */
  override fun createCollection(body: FormBody?, callback: Callback<CreateUserCollectionResponse>?) {
    manageRestaurantCall?.cancel()
    manageRestaurantCall = api.manageRestaurantCollections(body)
    manageRestaurantCall?.enqueue(ManageRestaurantCallback(callback))
  }

  /**
   * Observed state of the modal page, written only by loadModalData and refreshModalData.
   */
  override val modalDataLiveData = MutableLiveData<Resource<NextPageBookmarkCollectionData>>()
  override val saveToCollectionLiveData = MutableLiveData<Resource<CreateUserCollectionResponse>>()
  /**
   * Exposed read-only through getCreateLiveData, so only createCollection(body) writes it.
   */
  private val createLiveData = MutableLiveData<Resource<CreateUserCollectionResponse>>()

  override fun getCreateLiveData(): LiveData<Resource<CreateUserCollectionResponse>> = createLiveData

  /**
   * The sheet's modal: a page the opener already holds is shown as it is; otherwise it is fetched
   * for the modal's restaurant and source.
   */
  override fun loadModalData() {
    val page = initModel?.resData
    if (page != null) {
      modalDataLiveData.value = Resource.success(page)
    } else {
      refreshModalData(null)
    }
  }

  /** Fetches the modal again; a null source keeps the modal's own. */
  override fun refreshModalData(source: String?) {
    // Loading is set with value, so this must run on the main thread; the result arrives later
    // through postValue in ResourceCallback.
    modalDataLiveData.value = Resource.loading()
    api.saveCollectionModal(initModel?.modalData?.resId, source ?: initModel?.modalData?.source)
        .enqueue(ResourceCallback(modalDataLiveData))
  }

  override fun createCollection(body: FormBody?) {
    createLiveData.value = Resource.loading()
    api.addCollection(body).enqueue(ResourceCallback(createLiveData))
  }

  /**
   * Same endpoint as the callback-style createCollection, but this call is neither stored nor
   * cancelled, so repeated saves can overlap.
   */
  override fun saveToCollection(body: FormBody?) {
    saveToCollectionLiveData.value = Resource.loading()
    api.manageRestaurantCollections(body).enqueue(ResourceCallback(saveToCollectionLiveData))
  }

  /**
   * Posts a request's answer to its live data: a body whose status is not "failed" as success,
   * anything else (no body, "failed", a transport failure) as an error with the server's message.
   */
  private class ResourceCallback<T>(private val liveData: MutableLiveData<Resource<T>>) : ApiCallback<T>() {
    override fun onResponseImpl(call: Call<T>, response: Response<T>) {
      val body = response.body()
      // Only UserCollectionResponse and NextPageBookmarkCollectionData are read for a status. For
      // any other T, such as CreateUserCollectionResponse, the status is null and any non-null
      // body counts as success. Example: status "failed" gives error, "ok" gives success, and a
      // null body gives error with a null message.
      val status = (body as? UserCollectionResponse)?.status ?: (body as? NextPageBookmarkCollectionData)?.status
      if (body != null && status != "failed") {
        liveData.postValue(Resource.success(body))
      } else {
        val message = (body as? UserCollectionResponse)?.message ?: (body as? NextPageBookmarkCollectionData)?.message
        liveData.postValue(Resource.error(message))
      }
    }

    /**
     * The throwable's message is posted as it is and may be null.
     */
    override fun onFailureImpl(call: Call<T>, t: Throwable) {
      liveData.postValue(Resource.error(t.message))
    }
  }

  private class DeleteCollectionCallback(
      private val callback: Callback<in UserCollectionResponse>?
  ) : ApiCallback<UserCollectionResponse>() {
    override fun onResponseImpl(
        call: Call<UserCollectionResponse>,
        response: Response<UserCollectionResponse>
    ) {
      // Only an exact, case-sensitive "success" keeps the body. A null body, a null status or
      // "Success" all lead to T2.
      val body = response.body().takeIf { it?.status.equals("success") }
      if (body != null) {
        callback?.onSuccess(body)
      } else {
        callback?.T2()
      }
    }

    /**
     * Transport failures go to onFailure, while answers the server rejects go to T2, so callers
     * see two separate error paths.
     */
    override fun onFailureImpl(call: Call<UserCollectionResponse>, t: Throwable) {
      callback?.onFailure(t)
    }
  }

  private class DeleteAllInsideCallback(
      private val callback: Callback<in UserCollectionResponse>?
  ) : ApiCallback<UserCollectionResponse>() {
    override fun onResponseImpl(
        call: Call<UserCollectionResponse>,
        response: Response<UserCollectionResponse>
    ) {
      // Same rule as DeleteCollectionCallback: anything but an exact "success" status goes to T2.
      val body = response.body().takeIf { it?.status.equals("success") }
      if (body != null) {
        callback?.onSuccess(body)
      } else {
        callback?.T2()
      }
    }

    override fun onFailureImpl(call: Call<UserCollectionResponse>, t: Throwable) {
      callback?.onFailure(t)
    }
  }

  private class DeleteBookmarkCallback(
      private val callback: Callback<in UserCollectionResponse>?
  ) : ApiCallback<UserCollectionResponse>() {
    override fun onResponseImpl(
        call: Call<UserCollectionResponse>,
        response: Response<UserCollectionResponse>
    ) {
      // Exact "success" only; a missing body also ends in T2.
      val body = response.body().takeIf { it?.status.equals("success") }
      if (body != null) {
        callback?.onSuccess(body)
      } else {
        callback?.T2()
      }
    }

    override fun onFailureImpl(call: Call<UserCollectionResponse>, t: Throwable) {
      callback?.onFailure(t)
    }
  }

  private class RemoveRestaurantCallback(
      private val callback: Callback<in UserCollectionResponse>?
  ) : ApiCallback<UserCollectionResponse>() {
    override fun onResponseImpl(
        call: Call<UserCollectionResponse>,
        response: Response<UserCollectionResponse>
    ) {
      // Exact "success" only; otherwise T2.
      val body = response.body().takeIf { it?.status.equals("success") }
      if (body != null) {
        callback?.onSuccess(body)
      } else {
        callback?.T2()
      }
    }

    override fun onFailureImpl(call: Call<UserCollectionResponse>, t: Throwable) {
      callback?.onFailure(t)
    }
  }

  private class ManageRestaurantCallback(
      private val callback: Callback<in CreateUserCollectionResponse>?
  ) : ApiCallback<CreateUserCollectionResponse>() {
    override fun onResponseImpl(
        call: Call<CreateUserCollectionResponse>,
        response: Response<CreateUserCollectionResponse>
    ) {
      // Looser than the delete callbacks: anything but "failed" passes, including a null status. A
      // null body still ends as null and goes to T2.
      val body = response.body().takeIf { it?.status != "failed" }
      if (body != null) {
        callback?.onSuccess(body)
      } else {
        callback?.T2()
      }
    }

    override fun onFailureImpl(call: Call<CreateUserCollectionResponse>, t: Throwable) {
      callback?.onFailure(t)
    }
  }
}
