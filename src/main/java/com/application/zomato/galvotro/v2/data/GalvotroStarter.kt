/*
 * Gson model whose "sections" JSON array is read into tabs, which stays null when the key is
 * absent.
 */
package com.application.zomato.galvotro.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GalvotroStarter(
    @SerializedName("sections")
    @Expose
    val tabs:List<ZLScheduleSection>?
):Serializable
