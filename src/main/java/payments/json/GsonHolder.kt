/*
 * Shares one default Gson instance, built once with no custom settings.
 */
package payments.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonHolder {

    companion object {
        val gson: Gson = GsonBuilder().create()
    }

}
