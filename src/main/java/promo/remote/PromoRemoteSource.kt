/*
 * Suspends to fetch promos and returns an untyped payload wrapped in a Resource.
 */
package promo.remote

import com.zomato.commons.network.Resource

interface PromoRemoteSource {
    suspend fun fetchPromos() : Resource<Any>
}
