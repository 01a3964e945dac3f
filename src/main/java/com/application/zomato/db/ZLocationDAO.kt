package com.application.zomato.db

/**
 * Access to the saved-locations table of ZLocationDB. Logging out clears it.
 */
interface ZLocationDAO {
    fun deleteAll()
}
