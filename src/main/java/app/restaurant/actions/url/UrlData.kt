/*
 * Holds one nullable url string that Gson reads from the JSON key "url", and prints it through a
 * hand-written toString.
 */
package app.restaurant.actions.url

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrlData(@SerializedName("url") @Expose val url: String?) {
    override fun toString(): String {
        // A null url is appended as the text "null".
        val sb = StringBuilder("Url(time=")
        sb.append(url)
        sb.append(")")
        return sb.toString()
    }
}
