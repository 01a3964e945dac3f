package card.model.livedata

/**
 * Model class to hold the request code and message from card analytics LiveData
 */

data class CardAnalyticsLiveDataModel(val requestCode: Int, val message: String?)
