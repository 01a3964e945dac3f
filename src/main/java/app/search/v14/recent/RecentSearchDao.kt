/*
 * Declares the storage operations for recent searches. They insert and query rows by city and
 * user, count rows, and delete single rows, all of a user's rows, or older rows.
 */
package app.search.v14.recent

interface RecentSearchDao {
    suspend fun insertRecentSearch(
        title: String,
        deeplink: String,
        cityId: Int,
        userId: Int,
        prefixIconCode: String,
        trackingTableName: String,
        trackingPayload: String
    ): Int

    suspend fun deleteSearchesBefore(
        timestamp: Long,
        cityId: Int,
        prefixIconCode: String,
        trackingTableName: String,
        trackingPayload: String
    ): Int

    suspend fun getRecentSearches(query: String, cityId: Int, userId: Int): List<RecentSearches>

    suspend fun getRecentSearchesForUser(
        cityId: Int,
        userId: Int,
        limit: Int
    ): List<RecentSearches>

    suspend fun deleteRecentSearch(search: RecentSearches)

    /** Removes every stored search of the user. */
    suspend fun deleteRecentSearches(userId: Int)

    suspend fun getSearchCount(userId: Int): Int

    /**
     * Unlike the other members this is not a suspend function, so it returns its count
     * synchronously on the calling thread.
     */
    fun getRowCount(cityId: Int, userId: Int): Int

    suspend fun deleteOldSearches(userId: Int, limit: Int): Int
}
