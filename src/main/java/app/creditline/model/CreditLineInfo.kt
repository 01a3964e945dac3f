/*
 * Gson model of the credit line payload, read from the keys status, credit_limit and
 * grace_period_message, each nullable.
 */
package app.creditline.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class CreditLineInfo(
    @field:c("status") @field:a val status: String?,
    @field:c("credit_limit") @field:a val creditLimit: String?,
    @field:c("grace_period_message") @field:a val gracePeriodMessage: String?
)
