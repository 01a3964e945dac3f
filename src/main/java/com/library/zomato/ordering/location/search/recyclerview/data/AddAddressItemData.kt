/*
 * Search-list row for the add-address entry, typed ADD_ADDRESS, with no data of its own.
 */
package com.library.zomato.ordering.location.search.recyclerview.data

class AddAddressItemData : LocationSearchRvData{

    override fun getType(): Int = LocationSearchRvData.ADD_ADDRESS

    /**
     * Having no fields, any two instances of exactly this class compare equal.
     */
    override fun equals(v: Any?): Boolean {
        if (this === v) return true
        if (v?.javaClass != javaClass) return false
        return true
    }
}
