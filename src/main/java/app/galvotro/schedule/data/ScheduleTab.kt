package app.galvotro.schedule.data

import com.application.zomato.galvotro.v2.data.ZLScheduleSection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * One tab (day) of the event schedule: its id, its title and the sections it lists.
 */
class ScheduleTab(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("data")
    @Expose
    val data: List<ZLScheduleSection>? = null
) : Serializable
