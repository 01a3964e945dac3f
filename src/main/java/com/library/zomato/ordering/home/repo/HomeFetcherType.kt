/*
 * Closed set of three serializable singleton fetcher kinds, so a `when` over them can be
 * exhaustive.
 */
package com.library.zomato.ordering.home.repo

import java.io.Serializable

sealed class HomeFetcherType : Serializable {
    object HOME_API : HomeFetcherType()

    object WATCH_API : HomeFetcherType()

    object GALVOTRO_API : HomeFetcherType()
}
