package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.ui.lib.data.action.ActionItemData

/**
 *
 * POST Response model class will contain the response for the form submit POST call
 *
 */
class EditionFormPostResponseModel : APIResponseInterface {


    /**
     *
     * Status of the form submit POST call
     *
     */
    @SerializedName("status")
    @Expose
    var status : String?= null

    /**
     *
     * Form Message or Error message
     *
     */
    @SerializedName("message")
    @Expose
    var message : String?= null


    /**
     *
     * Retry count
     *
     */
    @SerializedName("retry_count")
    @Expose
    var retryCount: Int ?= null


    /**
     *
     * Next action for the form submit response
     *
     */
    @SerializedName("next_action")
    @Expose
    var nextActionItem: ActionItemData?  = null


    /**
     *
     * Whether the phone has to be verified after form submit
     *
     */
    @SerializedName("verify_phone")
    @Expose
    var shouldVerifyPhone: Boolean ?= null


    /**
     *
     * Phone verification data for the form submit response
     *
     */
    @SerializedName("phone_verification_data")
    @Expose
    var phoneVerificationModel: EditionPhoneVerificationModel? = null

}
