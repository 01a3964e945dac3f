/*
 * Renders the large scratch card whose details come serialized under the "url" argument. onCreate
 * restores them and sets the shared-element transitions, and onCreateView inflates the big card
 * layout. onViewCreated walks the card's states and, depending on each state's name, fills the
 * unscratched title, the revealed texts and share button, or the failure texts. A single bgUrl
 * holder is shared with the share button's DeeplinkClickListener and the scratch view's
 * ScratchCardListener, while scratchSuccess and amount are kept as fields. The callback to the
 * host is chosen in onAttach.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import app.resources3.ResourceUtils
import com.zomato.ui.lib.utils.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.DrawableRes
import app.view.ids.LayoutIds
import app.view.ids.TransitionIds
import app.view.ids.ViewIds
import app.crystal.ui.DeeplinkClickListener
import app.crystal.ui.PostponedTransitionListener
import app.crystal.ui.ScratchCardController
import app.crystal.ui.ScratchCardListener
import app.crystal.ui.ScratchViewClickListener
import com.library.zomato.ordering.crystal.v4.response.ScratchCardDetails
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZScratchView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref
import support.transition.SharedElementTransition

class ScratchCardTopFragment : BaseFragment() {

    var listener: ScratchCardController.ScratchCardCallback? = null
    lateinit var data: ScratchCardDetails
    /**
     * Reflects the last scratched_success or scratched_failure state seen in the loop, so with
     * states [scratched_success, scratched_failure] it ends false.
     */
    var scratchSuccess: Boolean = false
    /**
     * Copied from data.amount only when the card has at least one state; otherwise it keeps 0.
     */
    var amount: Int? = 0
    var trackingData: ScratchCardTrackingData? = null
    lateinit var rootView: View
    companion object {
    }

    /**
     * A null amount gives an empty string, 0 gives "0" and 50 gives "50".
     */
    fun getAmountText(): String{
        return amount?.toString() ?: ""
    }

    override fun onAttach(context: Context) {
        // A parent fragment takes priority over the context, and listener is set only if the
        // chosen object implements ScratchCardCallback.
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
        // Without the "url" key, data stays uninitialized and onViewCreated throws on its first
        // read.
        if (arguments != null && (arguments as Bundle).containsKey("url")) {
            data = (arguments as Bundle).getSerializable("url") as ScratchCardDetails
        }
        val transition = SharedElementTransition(activity).inflateTransition(
                TransitionIds.shared_element
        )
        val tran: Transition = transition
        sharedElementEnterTransition = tran
        val tran1: Transition = transition
        sharedElementReturnTransition = tran1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.snippet_scratchcard_big, container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val smallContainer = view.findViewById<View>(ViewIds.scratchviewcontainer)
        smallContainer.viewTreeObserver.addOnPreDrawListener(PostponedTransitionListener(this@ScratchCardTopFragment, smallContainer))
        // The same holder object goes to DeeplinkClickListener and ScratchCardListener, so both
        // get the value the loop leaves in it: null unless a scratched_success state carries
        // bg_image.animationData.url.
        val bgUrl = Ref.ObjectRef<String?>()
        bgUrl.element = null
        // Cards with null or empty states get none of the texts, no cross click listener and no
        // reveal listener, and amount stays 0.
        if (data.states != null && !data.states!!.isEmpty()) {
            amount = data.amount
            for (state in data.states!!) {
                // State names are compared case-sensitively because ignoreCase is false; a name
                // matching none of the three strings is skipped.
                if (state.state.equals("unscratched", false)) {
                    // The title view is made visible before its text is set; the ?. call skips the
                    // visibility change if the view is not found.
                    requireView().findViewById<View>(ViewIds.unscratched_title_2)?.visibility = View.VISIBLE
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.unscratched_title_2),
                        ZTextData.Companion.create(
                            23,
                            state.title,
                            defaultTextColor = ColorRes.color_white
                        ))
                } else if (state.state.equals("scratched_success", false)) {
                    // This is the only branch that writes bgUrl, taking the url nested in
                    // bg_image.animationData, which may be null.
                    scratchSuccess = true
                    bgUrl.element = state.bg_image?.animationData?.url
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.revealed_title),
                        ZTextData.Companion.create(
                            26,
                            state.title,
                            defaultTextColor = ColorRes.color_black
                        ))
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.share_content),
                        ZTextData.Companion.create(
                            11,
                            state.share_title,
                            defaultTextColor = ColorRes.color_white
                        ))
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.subtitle1),
                        ZTextData.Companion.create(
                            25,
                            state.subtitle1,
                            defaultTextColor = ColorRes.sushi_grey_900
                        ))
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.subtitle2),
                        ZTextData.Companion.create(
                            11,
                            state.subtitle2,
                            defaultTextColor = ColorRes.sushi_grey_500
                        ))
                    // The share button's click action and text come from shareButton; a missing
                    // shareButton leaves both null.
                    val action: ActionItemData? = state.shareButton?.clickAction
                    val btn = requireView().findViewById<ZButton>(ViewIds.share)
                    btn.text = state.shareButton?.text
                    btn.setButtonDimension(2)
                    // One pixel offset serves as the padding on all four sides and as the corner
                    // radius.
                    val padding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
                    btn.setPadding(padding, padding, padding, padding)
                    btn.setCornerRadius(padding)
                    btn.setOnClickListener(DeeplinkClickListener(state, action, this@ScratchCardTopFragment, bgUrl))
                } else if (state.state.equals("scratched_failure", false)) {
                    // Clears scratchSuccess, so a failure state listed after a success state
                    // overrides it; bgUrl is not reset.
                    scratchSuccess = false
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.subtitle1),
                        ZTextData.Companion.create(
                            26,
                            state.title,
                            defaultTextColor = ColorRes.color_black
                        ))
                    ViewUtils.setTextData(requireView().findViewById(ViewIds.subtitle2),
                        ZTextData.Companion.create(
                            11,
                            state.subtitle2,
                            defaultTextColor = ColorRes.sushi_grey_500
                        ))
                }
            }
            ZImageLoader.loadResource(
                    requireView().findViewById(ViewIds.currency_revealed),
                    DrawableRes.currency_scratch_revealed
            )
            // These listeners are attached after the loop, by which time bgUrl holds its final
            // value for this view.
            requireView().findViewById<View>(ViewIds.iconCross).setOnClickListener(ScratchViewClickListener(this@ScratchCardTopFragment))
            val scratchView = requireView().findViewById<ZScratchView>(ViewIds.scratchview)
            // The ?. call means a layout without the scratch view gets no reveal listener.
            scratchView?.setRevealListener(ScratchCardListener(this@ScratchCardTopFragment, bgUrl))
        }
    }

}
