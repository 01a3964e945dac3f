/*
 * Holds a link and its display text from the JSON keys link and text; either may be null.
 */
package app.belvevio.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinkTextModel(@Expose @SerializedName("link") val link: String?,
                    @Expose @SerializedName("text") val text: String?) {

}
