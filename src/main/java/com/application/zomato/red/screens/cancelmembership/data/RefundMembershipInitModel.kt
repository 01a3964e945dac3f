/*
 * Carries a refund page kind and an optional id, defaulting to TYPE_REFUND with no id.
 */
package com.application.zomato.red.screens.cancelmembership.data

import java.io.Serializable

class RefundMembershipInitModel(
        val type: MembershipRefundPageType = MembershipRefundPageType.TYPE_REFUND,
        val id: String? = null

) : Serializable
