/*
 * Pairs an in animation and an out animation with durationInBetween, which is both passed to
 * TimedDuration's constructor and overridden here.
 */
package com.zomato.ui.lib.data

import app.ui.models.TimedDuration
import java.io.Serializable

data class SwitchAnimData(val inAnimationComponent: AnimationComponent,
                          val outAnimationComponent: AnimationComponent,
                          override val durationInBetween: Long) : TimedDuration(durationInBetween), Serializable
