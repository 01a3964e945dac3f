package com.zomato.ui.lib.utils.rv.helper

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

// Each repeat swings back, so a single pass takes half of the total duration
class ShakeAnimatorConfig(
    private val duration : Long,
    private val repeatCount : Int
) : Function1<ObjectAnimator, Unit> {
    override fun invoke(animator: ObjectAnimator) {
        // With REVERSE mode each repeat is one leg, so 1000 ms and 3 swings gives 500 ms legs and
        // a repeat count of 2.
        animator.duration = duration / 2
        animator.repeatCount = repeatCount - 1
        animator.repeatMode = ValueAnimator.REVERSE
    }
}
