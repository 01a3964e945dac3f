/*
 * Shows a list of snippet items, passed serialized in the arguments, over a blurred image of the
 * host activity's content. onAttach keeps a weak handle to that content view, and onCreate and
 * onCreateDialog set the frameless style and the window animation. onViewCreated then wires the
 * RecyclerView, loads the items and attaches the blur. Snippet taps that carry a
 * DeeplinkActionData open its URL through fireDeeplink, while the blur view and the cross icon get
 * dismiss listeners.
 */
package com.zomato.ui.android.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityUtils
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.ResourceIds
import app.resources2.Style
import app.ui.dialog.ClickDismissAltListener
import app.ui.dialog.ClickDismissListener
import app.ui.dialog.FragmentSpacingProvider
import app.ui.dialog.ResizeRecyclerRunnable
import app.ui.dialog.SpanLookupAdapter
import app.cart.rvitems.SeparatorRvItem
import app.snippets.imagetext8.ImageTextType8Interaction
import com.design.ui.kit.organisms.snippets.interactions.listeners.ImageTextInteraction as ImageTextV2Type1Interaction
import app.action.listener.TitleButtonListener
import app.action.listener.ToggleInteractionListener
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ImageTextV2Type1Delegate
import app.ui.snippets.SnippetRenderer21
import app.ui.snippets.TitleDelegate
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.extensions.view.text.style.tint.ViewUtils2
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import eightbitlab.com.blurview.BlurView
import java.lang.ref.WeakReference
import eightbitlab.com.blurview.RenderScriptBlur as j

class ZBlurDialogFragment : DialogFragment(), TitleButtonListener,
    ImageTextType8Interaction, ImageTextV2Type1Interaction, ToggleInteractionListener {

    /**
     * Built lazily on first use in onViewCreated. Each delegate gets this fragment as its
     * listener, which is why the fragment implements those interaction interfaces.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(listOf(
            TitleDelegate(this),
            SeparatorRvItem(),
            HorizontalListRenderer(mutableListOf<Any>(
                SnippetRenderer21(this, 2),
                ImageTextV2Type1Delegate(this, 2)
            ))
        ))
    }

    /**
     * Held weakly so the fragment does not keep the activity's views alive. If it was never set or
     * has been cleared, the blur setup is skipped.
     */
    private var parentViewGroup: WeakReference<ViewGroup>? = null

    /**
     * Does nothing when the deeplink is null or the fragment has no context, for example after it
     * is detached.
     */
    override fun fireDeeplink(deeplink: String?) {
        deeplink?.let { context?.let { c -> ActivityUtils.openDeeplink(c, it, null) } }
    }

    override fun onAttach(context: Context) {
        // Set only when the host is an Activity whose android.R.id.content view is a ViewGroup;
        // otherwise parentViewGroup stays null.
        super.onAttach(context)
        (context as? Activity)
            ?.window
            ?.decorView
            ?.findViewById<View>(android.R.id.content)
            ?.let { it as? ViewGroup }
            ?.let { parentViewGroup = WeakReference(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which builds the dialog with this style.
        setStyle(STYLE_NO_FRAME, Style.BlurDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Skipped when the dialog has no window.
        dialog.window?.attributes?.windowAnimations = Style.BlurDialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutRes.dialog_zblur,container,false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        // Any other action type casts to null, so fireDeeplink does nothing.
        fireDeeplink((data?.actionitemData?.actionData as? DeeplinkActionData)?.url)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        fireDeeplink((data?.clickAction?.actionData as? DeeplinkActionData)?.url)
    }

    override fun onToggleInteracted(toggleData: ToggleButtonData?, idStr: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ResourceIds.rv).setHasFixedSize(true)
        // The span lookup comes from a SpanLookupAdapter built on this fragment, and auto-measure
        // lets the list size itself to its content.
        view.findViewById<RecyclerView>(ResourceIds.rv).layoutManager =
            SpanLayoutConfigGridLayoutManager(requireContext(),
                spanItemProvider = SpanLookupAdapter(this)).apply {
                isAutoMeasureEnabled = true
            }
        view.findViewById<RecyclerView>(ResourceIds.rv).adapter = adapter
        view.findViewById<RecyclerView>(ResourceIds.rv).addItemDecoration(
            SpacingItemDecoration(
                FragmentSpacingProvider(
                    this)))
        // The arguments must hold a List of UniversalRvData under this key; the cast is unchecked,
        // so element types are not verified here. A missing value or a non-List dismisses the
        // dialog, but the setup below still runs.
        arguments?.getSerializable("BLUR_DIALOG_RV_DATA_BUNDLE_KEY")?.let {
            when (it) {
                is List<*> -> {
                    adapter.setItems(it as List<UniversalRvData>)
                    // Posted so the resize runs after this method returns and the new items have
                    // been handed to the list.
                    view.findViewById<RecyclerView>(ResourceIds.rv).post(ResizeRecyclerRunnable(this))
                }
                else -> {
                    dismiss()
                }
            }
        } ?: run {
            dismiss()
        }

        // Blur the activity content lying behind the dialog
        parentViewGroup?.get()?.let {
            // Blurs the captured content view with radius 12, and auto-update refreshes the blur
            // as that content changes.
            view.findViewById<BlurView>(ResourceIds.blurView).setupWith(it)
                .setBlurAlgorithm(j(it.context.applicationContext))
                .setBlurRadius(12f)
                .setBlurAutoUpdate(true)

            // This dismiss listener is wired only when the content view was captured.
            view.findViewById<BlurView>(ResourceIds.blurView)
                .setOnClickListener(ClickDismissListener(this))
        }

        // The cross icon is tinted sushi_black and dismisses through ClickDismissAltListener.
        ViewUtils2.setTextColor(requireView().findViewById<ZIconFontTextView>(ResourceIds.iconCross),
            resources.getColor(ColorRes.sushi_black), null, null)
        requireView().findViewById<ZIconFontTextView>(ResourceIds.iconCross).setOnClickListener(
            ClickDismissAltListener(this)
        )
    }

    override fun titleButtonClicked(titleRvData: TitleRvData) {

    }

    companion object
}
