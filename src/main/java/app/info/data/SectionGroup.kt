/*
 * Gson model for a titled section whose "data" array is read into InfoCard objects. Missing keys
 * leave the fields null.
 */
package app.info.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SectionGroup {

    /**
     * title :
     * data : []
     */

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("data")
    @field:Expose
    var data: List<InfoCard>? = null

}
