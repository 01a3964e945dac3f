package payments.json

import d.k.e.Gson
import d.k.e.GsonBuilder

class GsonHolder {

    companion object {
        /**
         * One shared Gson instance, built once when the companion object is first loaded.
         */
        val gson: Gson = GsonBuilder().a()
    }

}
