package com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher

import androidx.paging.PositionalDataSource
import app.network.util.NetworkUtils
import app.paging.source.PagedDataController
import app.paging.source.PositionalDataSource as PagedDataSource
import user.beenhere.BeenHereProvider
import com.application.zomato.data.User
import com.zomato.commons.network.LoadState
import com.zomato.zdatakit.userModals.Wishlistitem
import java.util.concurrent.Executor

/**
 * An abstract data source to be extended based upon the helper classes which will extend it
 * It provides an executor to the extending classes
 */
abstract class InternalDataSource<ITEM_TYPE>(val retryExecutor: Executor) :
    PositionalDataSource<ITEM_TYPE>() {

    /**
     * Holds the last load call with its original params and callback, so invoking it repeats that
     * exact load; each loadInitial or loadRange call overwrites it.
     */
    protected var retryFunction : (() -> (Unit))? = null

    /**
     * Repeats the last load on the retry executor; nothing happens before a load was made.
     */
    fun retryFailedRequest() {
        retryFunction?.let { retry -> retryExecutor.execute { retry() } }
    }

    /**
     * A Normalized function which will perform the API call neeeded to load the initial data and then post the LoadState events at the LoadState LiveData
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<ITEM_TYPE>
    ) {
        retryFunction = { loadInitial(params,callback) }

        // The cast chain assumes this source is also a PagedDataSource whose factory is a
        // PagedDataController.Factory with a BeenHereProvider; any other setup throws
        // ClassCastException here, before LOADING is posted and outside the try.
        val pagedDataController =
            ((this as PagedDataSource).factory as PagedDataController.Factory).provider as BeenHereProvider
        // Set the state of the LoadState LiveData as LOADING
        pagedDataController.loadState.postValue(LoadState.LOADING)

        // Any exception from the call or from parsing is caught below and reported only as FAILED,
        // and the callback is never invoked in that case.
        try
        {

            // Perform the call
            val response = pagedDataController.userService.getUserDetails(
                pagedDataController.userId
                , pagedDataController.defaultUserId
                , pagedDataController.pageKey
                , pagedDataController.itemCount
                , pagedDataController.pageSize // result page size
                , NetworkUtils.getLanguageParams()
            ).execute()

            /**
             * Parse the response and get the list of the wishlist items and then convert them to list items
             * After all these are successfully done we call onResult(items, position) function from the callback object which is passed from the above methods
             */
            if (response != null)
            {
                // A successful HTTP response can still carry a null body, which falls through to
                // FAILED rather than being treated as empty.
                val responseData: User? = response.body()
                if (responseData != null)
                {
                    val wishlistItems: ArrayList<Wishlistitem>? = responseData.get_beenthere()
                    if (wishlistItems != null)
                    {
                        // An empty list still completes the initial load, with whatever buildItems
                        // returns at position 0, and is reported as NO_CONTENT instead of LOADED.
                        if (wishlistItems.isEmpty()) {
                            // onResult has to be called before returning, otherwise the initial
                            // load is never completed.
                            callback.onResult(pagedDataController.buildItems() as List<ITEM_TYPE>, 0)
                            pagedDataController.loadState.postValue(LoadState.NO_CONTENT)
                            return
                        }
                        val beenHereItems = pagedDataController.toBeenHereItems(wishlistItems)
                        callback.onResult(beenHereItems as List<ITEM_TYPE>, 0)
                        pagedDataController.loadState.postValue(LoadState.LOADED)
                        return
                    }
                }
            }
            // Reached when the response, its body or the list is null; all three count as failure.
            pagedDataController.loadState.postValue(LoadState.FAILED)
        }catch (e: Throwable)
        {
            pagedDataController.loadState.postValue(LoadState.FAILED)
        }


    }


    /**
     * A normalized function which will perform the API call needed to load the next chunk of data and then post the LoadState events at the LoadState LiveData
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<ITEM_TYPE>
    ) {
        // Same retry capture as the initial load, so a retry repeats this range request.
        retryFunction = { loadRange(params,callback) }
        val pagedDataController =
            ((this as PagedDataSource).factory as PagedDataController.Factory).provider as BeenHereProvider
        // Post the state of loadstate as LOADING
        pagedDataController.loadState.postValue(LoadState.LOADING)
        try
        {
            // The request takes its paging values from the controller, not from params, so
            // params.startPosition and params.loadSize do not change what is fetched here.
            val response = pagedDataController.userService.getUserDetails(
                pagedDataController.userId,
                pagedDataController.defaultUserId,
                pagedDataController.pageKey,
                pagedDataController.itemCount,
                pagedDataController.pageSize,
                NetworkUtils.getLanguageParams()
            ).execute()

            /**
             * Parse the response and get the list of the wishlist items and then convert them to list items
             * After all these are successfully done we call onResult(items) function from the callback object which is passed from the above methods
             */
            if (response != null)
            {
                val responseData: User? = response.body()
                if (responseData != null)
                {
                    val wishlistDatas: ArrayList<Wishlistitem>? = responseData.get_beenthere()
                    // Unlike the initial load, an empty list is not singled out: it is passed to
                    // onResult and the state becomes LOADED.
                    if (wishlistDatas != null)
                    {
                        val beenHereItems = pagedDataController.toBeenHereItems(wishlistDatas)
                        callback.onResult(beenHereItems as List<ITEM_TYPE>)
                        pagedDataController.loadState.postValue(LoadState.LOADED)
                        return
                    }
                }
            }
            pagedDataController.loadState.postValue(LoadState.FAILED)
        } catch (e:Throwable)
        {
            pagedDataController.loadState.postValue(LoadState.FAILED)
        }

    }
}
