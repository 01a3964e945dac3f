/*
 * Shows a scratch card as a small bottom strip. The card details arrive serialized in the fragment
 * arguments, and onCreate restores them and sets the shared-element enter and return transitions.
 * onCreateView inflates the small card layout and keeps its root in getView. onViewCreated then
 * loads the default drawables, hooks the strip's pre-draw and click listeners and, unless status
 * says otherwise, slides the strip in with a bottom-up animation whose end listener also gets a
 * wobble animation. The callback to the host is picked in onAttach and kept in listener.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.transition.Transition
import app.view.ids.AnimationIds
import app.view.ids.DrawableRes
import app.view.ids.LayoutIds
import app.view.ids.TransitionIds
import app.view.ids.ViewIds
import app.crystal.ui.AnimationEndListener
import app.crystal.ui.ScratchCardClickListener
import app.crystal.ui.ScratchCardController
import app.crystal.ui.ScratchCardPreDrawListener
import com.library.zomato.ordering.crystal.v4.response.ScratchCardDetails
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref
import support.transition.SharedElementTransition

class ScratchCardBottomFragment : BaseFragment() {

    /**
     * Restored from the "url" argument in onCreate; it stays uninitialized if that key is absent,
     * so any later read throws.
     */
    lateinit var data: ScratchCardDetails
    /**
     * Root of the inflated layout, set in onCreateView; onViewCreated looks up every child view
     * through it, so it must not be read before the view exists.
     */
    lateinit var getView: View
    var listener: ScratchCardController.ScratchCardCallback? = null
    /**
     * Only onCreate writes it, from an optional "status" argument; the value false lets the entry
     * animation run.
     */
    var status: Boolean? = false

    companion object {
        /** The card goes under "url", where onCreate reads it back. */
        fun newInstance(details: ScratchCardDetails, trackingData: ScratchCardTrackingData): ScratchCardBottomFragment =
            ScratchCardBottomFragment().apply {
                arguments = Bundle().apply { putSerializable("url", details) }
            }
    }

    override fun onAttach(context: Context) {
        // The parent fragment, when there is one, replaces the context as the candidate callback,
        // so a parent that does not implement ScratchCardCallback leaves listener null even if the
        // activity implements it.
        var targetContext: Any = context
        super.onAttach(context)
        val parentFragment = parentFragment
        if (parentFragment != null) {
            targetContext = parentFragment
        }
        if (targetContext is ScratchCardController.ScratchCardCallback) {
            listener = targetContext
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if ((arguments as Bundle).containsKey("url")) {
                data = (arguments as Bundle).getSerializable("url") as ScratchCardDetails
            }
            // newInstance puts no "status" entry, so fragments built through it keep the default
            // of false.
            if ((arguments as Bundle).containsKey("status")) {
                status = (arguments as Bundle).getBoolean("status")
            }
        }
        // One inflated transition serves as both the enter and the return transition; onCreateView
        // inflates and assigns it again.
        val transition = SharedElementTransition(activity).inflateTransition(
                TransitionIds.shared_element
        )
        val tran: Transition = transition
        sharedElementEnterTransition = tran
        val tran1: Transition = transition
        sharedElementReturnTransition = tran1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewRoot = inflater.inflate(LayoutIds.snippet_scratchcard_small, container, false)
        val transition = SharedElementTransition(activity).inflateTransition(
                TransitionIds.shared_element
        )
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        val bottomContainer = viewRoot.findViewById<View>(ViewIds.scratch_bottom_strip_container)
        // The strip container gets a pre-draw listener bound to this fragment before the root is
        // stored and returned.
        bottomContainer.viewTreeObserver.addOnPreDrawListener(ScratchCardPreDrawListener(this@ScratchCardBottomFragment, bottomContainer))
        getView = viewRoot
        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val bottomContainer = getView.findViewById<View>(ViewIds.scratch_bottom_strip_container)
        bottomContainer.viewTreeObserver.addOnPreDrawListener(ScratchCardPreDrawListener(this@ScratchCardBottomFragment, bottomContainer))

        // Fails here when no card details were passed in the arguments
        this.data

        val bottomStrip = getView.findViewById<View>(ViewIds.scratch_bottom_strip_container)


        ZImageLoader.loadResource(
                getView.findViewById(ViewIds.scratch_view),
                DrawableRes.scratchcard_empty_background
        )

        ZImageLoader.loadResource(
                getView.findViewById(ViewIds.currency_rounded_view),
                DrawableRes.scratchcard_currency_default
        )
        val inAnimation = AnimationUtils.loadAnimation(context, AnimationIds.bottom_up)
        val wobbleAnim = AnimationUtils.loadAnimation(context, AnimationIds.wobble)
        // Mutable holder starting at false, handed to AnimationEndListener together with the strip
        // and the wobble animation so they all share one flag object.
        val endAnimCalled = Ref.BooleanRef()
        endAnimCalled.element = false
        inAnimation.setAnimationListener(AnimationEndListener(endAnimCalled, bottomStrip, wobbleAnim))
        // Made visible first so the bottom-up animation has something on screen to move.
        bottomStrip.visibility = View.VISIBLE
        // Comparing with false also skips the animation when status is null; with status true the
        // strip simply appears in place.
        if (status == false) bottomStrip.startAnimation(inAnimation)
        // Taps anywhere on the strip container go to ScratchCardClickListener with this fragment.
        getView.findViewById<View>(ViewIds.scratch_bottom_strip_container).setOnClickListener(ScratchCardClickListener(this@ScratchCardBottomFragment))
    }
}
