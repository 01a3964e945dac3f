/*
 * Shows a vertical RecyclerView in a dialog, with its items, renderers and background value all
 * supplied by the wrapped GenericPopupPresenter. The fragment also implements that interface
 * itself, forwarding each call to the same presenter. onCreateView inflates the binding and styles
 * the window and container. onViewCreated then attaches the adapter, loads the items and registers
 * a callback that closes the dialog. The binding lives in a nullable field, so each access goes
 * through safe calls.
 */
package com.library.zomato.ordering.menucart.views.rvdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ColorRes
import app.menucart.popup.GenericPopupPresenter
import app.ui.rv.adapter.BaseListAdapter
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import com.library.zomato.ordering.databinding.LayoutRvDialogBinding
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RvDialogFragment(
    private val rvDialogInteraction: GenericPopupPresenter
) : DialogFragment(), GenericPopupPresenter {

    /**
     * Null until onCreateView inflates the layout, which is why every read below uses a safe call.
     */
    private var binding: LayoutRvDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutRvDialogBinding.inflate(inflater, container, false)

        // transparent window background, full width and wrapped height
        dialog?.window?.decorView?.setBackgroundColor(ResourceUtils.getColor(ColorRes.color_transparent))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Paints the container white and passes the presenter's getBottomMargin value as the third
        // argument.
        ViewUtils.setRoundedBackground(
            binding?.container,
            ResourceUtils.getColor(ColorRes.sushi_white),
            rvDialogInteraction.getBottomMargin()
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinearLayoutManager defaults to vertical, so items stack top to bottom.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        val adapter: BaseListAdapter<UniversalRvData, RecyclerView.ViewHolder> =
            UniversalAdapter(rvDialogInteraction.getRenderers())

        binding?.recyclerView?.adapter = adapter

        // Items are built once for each created view, after the adapter is attached.
        adapter.setItems(rvDialogInteraction.buildItems())

        // dismiss the dialog when the interaction triggers its action
        rvDialogInteraction.setActionCallback {
            // The dialog can be null or already hidden when the presenter fires the action, so
            // dismiss runs only while it is showing.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * This and the next three overrides do no work of their own; each returns or passes through
     * the rvDialogInteraction result.
     */
    override fun buildItems(): List<UniversalRvData> {
        return rvDialogInteraction.buildItems()
    }

    override fun setActionCallback(action: (() -> Unit)?) {
        rvDialogInteraction.setActionCallback(action)
    }

    override fun getBottomMargin(): Float {
        return rvDialogInteraction.getBottomMargin()
    }

    override fun getRenderers(): List<TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        return rvDialogInteraction.getRenderers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }
}
