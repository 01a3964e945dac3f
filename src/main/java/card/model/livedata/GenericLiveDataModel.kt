package card.model.livedata

/**
 * Model class to hold the success status and message from generic LiveData
 */

data class GenericLiveDataModel(val isSuccess: Boolean, val message: String)
