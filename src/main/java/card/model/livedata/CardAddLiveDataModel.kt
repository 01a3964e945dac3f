package card.model.livedata

/**
 * Model class to hold the response code and payload from card add LiveData
 */

data class CardAddLiveDataModel(val responseCode: Int, val any: Any)
