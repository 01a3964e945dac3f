package app.ui.rv.animation

import android.animation.Animator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator of a RecyclerView. Adds, removes, appearances and disappearances run the animators
 * that the [ItemAnimationAdapter]'s [ItemAnimations] give (an item without one is finished at
 * once); moves slide the view from its old place with a property animation. Animations are queued
 * by the animate* calls and all start in [runPendingAnimations]. Change animations are not
 * supported: a changed item is bound in place.
 */
open class BaseItemAnimation : SimpleItemAnimator() {

    /** Holders whose [Animator] (add, remove, appearance or disappearance) is running. */
    val runningAnimatorHolders: MutableMap<RecyclerView.ViewHolder, Animator> = LinkedHashMap()

    /** Holders whose move (a view property animation) is running. */
    val viewAnimationHolders: MutableMap<RecyclerView.ViewHolder, ViewPropertyAnimatorCompat> = LinkedHashMap()

    private class PendingAnimator(val holder: RecyclerView.ViewHolder, val animator: Animator, val adding: Boolean)

    private class PendingMove(val holder: RecyclerView.ViewHolder, val deltaX: Int, val deltaY: Int)

    private val pendingAnimators = ArrayList<PendingAnimator>()
    private val pendingMoves = ArrayList<PendingMove>()

    init {
        supportsChangeAnimations = false
    }

    private val itemAnimations: ItemAnimations?
        get() = (this as? ItemAnimationAdapter)?.itemAnimations

    override fun animateAppearance(holder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo?, postLayoutInfo: ItemHolderInfo): Boolean {
        val animator = itemAnimations?.animateAppearance(holder.itemView, preLayoutInfo?.left ?: postLayoutInfo.left,
            preLayoutInfo?.top ?: postLayoutInfo.top, postLayoutInfo.left, postLayoutInfo.top)
            ?: return super.animateAppearance(holder, preLayoutInfo, postLayoutInfo)
        endAnimation(holder)
        pendingAnimators.add(PendingAnimator(holder, animator, true))
        return true
    }

    override fun animateDisappearance(holder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?): Boolean {
        val animator = itemAnimations?.animateDisappearance(holder.itemView, preLayoutInfo.left, preLayoutInfo.top,
            postLayoutInfo?.left ?: preLayoutInfo.left, postLayoutInfo?.top ?: preLayoutInfo.top)
            ?: return super.animateDisappearance(holder, preLayoutInfo, postLayoutInfo)
        endAnimation(holder)
        pendingAnimators.add(PendingAnimator(holder, animator, false))
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val animator = itemAnimations?.animateRemove(holder.itemView)
        if (animator == null) {
            dispatchRemoveFinished(holder)
            return false
        }
        endAnimation(holder)
        pendingAnimators.add(PendingAnimator(holder, animator, false))
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val animator = itemAnimations?.animateAdd(holder.itemView)
        if (animator == null) {
            dispatchAddFinished(holder)
            return false
        }
        endAnimation(holder)
        pendingAnimators.add(PendingAnimator(holder, animator, true))
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        endAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        // The view is drawn at its old place first and slides to the new one.
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        pendingMoves.add(PendingMove(holder, deltaX, deltaY))
        return true
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        if (newHolder == null || newHolder === oldHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }
        dispatchChangeFinished(oldHolder, true)
        dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        val animators = ArrayList(pendingAnimators)
        val moves = ArrayList(pendingMoves)
        pendingAnimators.clear()
        pendingMoves.clear()
        for (pending in animators) {
            val holder = pending.holder
            val animator = pending.animator
            animator.addListener(
                if (pending.adding) AddAnimationListener(this as ItemAnimationAdapter, holder, animator)
                else RemoveAnimationListener(this as ItemAnimationAdapter, holder, animator)
            )
            runningAnimatorHolders[holder] = animator
            dispatchAnimationStarted(holder)
            animator.start()
        }
        for (move in moves) {
            val holder = move.holder
            val animation = ViewCompat.animate(holder.itemView)
            if (move.deltaX != 0) animation.translationX(0f)
            if (move.deltaY != 0) animation.translationY(0f)
            viewAnimationHolders[holder] = animation
            dispatchAnimationStarted(holder)
            animation.setDuration(moveDuration)
                .setListener(ViewAnimationListener(this, holder, move.deltaX, move.deltaY, animation))
                .start()
        }
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        pendingMoves.filter { it.holder === item }.forEach {
            pendingMoves.remove(it)
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
        }
        pendingAnimators.filter { it.holder === item }.forEach {
            pendingAnimators.remove(it)
            dispatchAnimationFinished(item)
        }
        // Ending an animator lets its listener finish the holder.
        runningAnimatorHolders[item]?.end()
        viewAnimationHolders[item]?.let { animation ->
            animation.cancel()
            view.translationX = 0f
            view.translationY = 0f
            // A move that had not started yet reports nothing when cancelled: it is finished here.
            if (viewAnimationHolders.remove(item) != null) {
                dispatchAnimationFinished(item)
            }
        }
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        for (move in ArrayList(pendingMoves)) {
            endAnimation(move.holder)
        }
        for (pending in ArrayList(pendingAnimators)) {
            endAnimation(pending.holder)
        }
        for (holder in ArrayList(runningAnimatorHolders.keys) + ArrayList(viewAnimationHolders.keys)) {
            endAnimation(holder)
        }
        dispatchFinishedWhenDone()
    }

    override fun isRunning(): Boolean =
        pendingAnimators.isNotEmpty() || pendingMoves.isNotEmpty() ||
            runningAnimatorHolders.isNotEmpty() || viewAnimationHolders.isNotEmpty()

    /** Called when one of the animators of an add or remove starts. */
    open fun onAnimatorStarted() {}

    /** An add, appearance (or remove) animator of [holder] has ended. */
    fun onAppearAnimationFinished(holder: RecyclerView.ViewHolder) {
        dispatchAnimationFinished(holder)
    }

    /** The property animation of [holder] has ended. */
    fun onDisappearAnimationFinished(holder: RecyclerView.ViewHolder) {
        dispatchAnimationFinished(holder)
    }

    /** Called when a property animation is cancelled (its end still follows). */
    open fun onViewAnimationCancelled() {}

    /** Tells the RecyclerView that all animations are done once nothing is pending or running. */
    fun dispatchFinishedWhenDone() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    /** A property-animation listener whose callbacks do nothing unless overridden. */
    open class Listener : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}

        override fun onAnimationEnd(view: View) {}

        override fun onAnimationCancel(view: View) {}
    }
}
