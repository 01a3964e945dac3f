package app.galvotro.schedule.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * The event schedule page: an optional video header and the day tabs (JSON "sections"), and the
 * tab the page opens on (set by the repository from the tab the screen asked for).
 */
class ScheduleContent(
    @SerializedName("header")
    @Expose
    val header: Header? = null,

    @SerializedName("sections")
    @Expose
    val sections: List<ScheduleTab>? = null
) : Serializable {

    val tabs: List<ScheduleTab>? get() = sections

    var selectedPosition: Int = 0

    class Header(
        @SerializedName("video")
        @Expose
        val videoData: NetworkVideoData? = null
    ) : Serializable
}
