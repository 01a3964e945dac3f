/*
 * Suspending contract for a store of recent location entities and saved locations. Only clear is a
 * plain function, so every other call must run inside a coroutine.
 */
package app.cache2

import com.library.zomato.ordering.location.model.ZomatoLocation

interface LocationDataSource {

    suspend fun saveRecentEntity(dbObject: ZRecentLocationEntity)

    suspend fun getAllLocations(): MutableList<ZomatoLocation>

    suspend fun getRecentEntities(): MutableList<ZRecentLocationEntity>

    suspend fun getRecentEntitiesByType(
        entityId: Int,
        entityName: String
    ): MutableList<ZRecentLocationEntity>

    suspend fun deleteExpired()

    /**
     * Takes the entity's fields separately, with the bundle as raw bytes, rather than as a
     * ZRecentLocationEntity.
     */
    suspend fun insertEntity(
        timestamp: Long, bundle: ByteArray,
        entityId: Int,
        entityName: String
    ): Int

    suspend fun findLocations(id: Int, locationName: String): ArrayList<ZomatoLocation>

    suspend fun saveLocation(location: ZomatoLocation): Int


    fun clear()
}
