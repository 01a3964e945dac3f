package app.home.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home's front card (the card the app shows over home when it opens): the home tab it belongs
 * to, which the tabs observer selects first when no other tab is pending.
 */
class FrontCardData : Serializable {

    @Expose
    @SerializedName("tab_type")
    var tabType: String? = null
}
