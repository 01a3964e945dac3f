/*
 * Field-less user action button subclass; @Keep stops shrinking tools from removing or renaming
 * it.
 */
package com.application.zomato.newRestaurant.models.data.v14

import androidx.annotation.Keep

@Keep
class DirectionActionButtonData : BaseUserActionButtonData()
