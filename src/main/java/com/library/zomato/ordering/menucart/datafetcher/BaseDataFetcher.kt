/*
 * Suspending contract that turns a request of type S into a NetworkResource of T.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.library.zomato.ordering.menucart.repo.NetworkResource

abstract class BaseDataFetcher<S,T>{
    abstract suspend fun getData(requestBody: S): NetworkResource<out T>
}
