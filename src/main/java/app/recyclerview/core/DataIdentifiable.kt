package app.recyclerview.core

// for items with a data id. To be used in combination with item types 
// fo each item in the recyclerview/adapter 
interface DataIdentifiable: TypedItem {
    /**
     * Stable identifier of the underlying data, separate from the item type.
     */
    fun getDataId(): String
}
