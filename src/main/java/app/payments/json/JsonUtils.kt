/*
 * Wraps one shared Gson for turning objects into JSON and back, returning null instead of throwing
 * when parsing fails, and sets card analytics LiveData from a request code and a JSON string.
 */
package app.payments.json

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import card.model.livedata.CardAnalyticsLiveDataModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonUtils {
    
    companion object {
        /**
         * Built once and reused by every call; a Gson instance is thread-safe, so concurrent
         * callers can share it.
         */
        private val gson: Gson = GsonBuilder().create()
        
        fun <T> toJson(obj: T, clazz: Class<T>): String? {
            var stringJson: String? = null
            try {
                stringJson = gson.toJson(obj, clazz)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            
            return stringJson
        }

        /**
         * Malformed JSON raises JsonSyntaxException, a subtype of JsonParseException, so the error
         * is printed and null is returned; the JSON literal null also gives null.
         */
        fun <T> fromJson(json: String, clazz: Class<T>): T? {
            var result: T? = null
            try {
                result = gson.fromJson(json, clazz)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            
            return result
        }

        /**
         * LiveData.setValue must run on the main thread. A null liveData does nothing, a null
         * requestCode clears the value, and a null json with a code still sets a model.
         */
        fun setLiveDataValue(liveData: MutableLiveData<CardAnalyticsLiveDataModel>?, requestCode: Int?, json: String?) {
            if (liveData != null) {
                if (requestCode != null) {
                    liveData.value = CardAnalyticsLiveDataModel(requestCode, json)
                } else {
                    liveData.value = null
                }
            }
        }
    }
}
