/*
 * Holds the add-friend block of a confirmation response as Gson-parsed data: optional title and
 * subtitle text plus a list of friends whose element type is left open.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * Because the friends list is typed as Any, Gson yields plain maps, lists, strings and doubles for
 * its elements, so readers must cast them.
 */
data class AddFriend(@SerializedName("title")
                     @Expose
                     val title: TextData?,

                     @SerializedName("subtitle")
                     @Expose
                     val subTitle: TextData?,

                     @SerializedName("friends")
                     @Expose
                     val friendList: List<Any>?): TypeDataPayload
