/*
 * Subclasses BaseUserActionButtonData unchanged; @Keep keeps it through code shrinking.
 */
package com.application.zomato.newRestaurant.models.data.v14

import androidx.annotation.Keep

@Keep
class ReportActionButtonData : BaseUserActionButtonData()
