/*
 * Gson model for a reply that may ask for a popup. show_popup and popup_model map to nullable
 * fields defaulting to null, and all other fields come from the inherited base response.
 */
package app.phoneverification.network

import app.verify.model.BaseResponse2 as BaseResponse
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PopupResponse(
        @Expose
        @SerializedName("show_popup")
        val showPopup: Boolean? = null,

        @Expose
        @SerializedName("popup_model")
        val popupModel: FawLinkingModelPopupModel? = null): BaseResponse() {

        companion object Defaults {
            // Envelope holding the popup data under the "response" key
            class ResponseHolder {
                /**
                 * If the JSON has no "response" key or holds null there, this property stays
                 * unset, and reading it throws UninitializedPropertyAccessException.
                 */
                @Expose
                @SerializedName("response")
                lateinit var response: PopupResponse
            }
        }
    }
