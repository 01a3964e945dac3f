/*
 * Shows a list of text lines in a rounded bottom sheet. onCreateView inflates the binding, reads
 * the serialized MultiLineModel list from the "list" argument and sets the window's dim and
 * animation. onViewCreated schedules a resizer, binds the view model and turns each model into a
 * text row with bucketed top and bottom padding. A separator row follows each model that asks for
 * one. The rows are then passed to the view model's adapter.
 */
package com.application.zomato.infinity.confirmation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.infinity.confirmation.handlers.MultiLineSheetResizer
import app.resources3.ResourceUtils
import app.ui.binding3.BottomSheetMultiLineBinding
import com.application.zomato.R
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel
import com.application.zomato.infinity.confirmation.viewmodels.BottomSheetMultiLineVM
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BottomSheetMultiLineView : BaseBottomSheetProviderFragment() {
    private var binding: BottomSheetMultiLineBinding? = null
    /**
     * Fraction of screen width used by getDialogWidth; on a 1080 px screen this gives 648 px.
     */
    private val widthRatio = 0.6f
    /**
     * Stays null when the argument is missing or not a list, which leaves the sheet with no rows.
     */
    private var items: List<InfinityConfirmationModel.MultiLineModel>? = null
    private val mViewModel : BottomSheetMultiLineVM by lazy {
        ViewModelProvider(this, BottomSheetMultiLineVM.Companion.BottomSheetMultiLineFactory()).get(BottomSheetMultiLineVM::class.java) }

    companion object {
        fun getDialogWidth(fragment: BottomSheetMultiLineView): Int {
            return (ViewUtils.getScreenWidth() * fragment.widthRatio).toInt()
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's queue so the resizer runs after this method returns rather than
        // during view creation.
        view.post(MultiLineSheetResizer(this, view))

        binding?.lifecycleOwner = this
        binding?.vm = this.mViewModel

        val viewModel = this.mViewModel
        val list = ArrayList<UniversalRvData>()
        // Each model yields one text row, followed by a separator row when showSeparator is true.
        items?.forEach { model ->
            val textData = ZTextData.Companion.create(13, model.label)
            // Paddings are mapped onto the nearest spacing dimension below them
            val bottomPadding = model.bottomPadding
            // Example: 6 maps to sushi_spacing_between and 12 or more to sushi_spacing_base, while
            // negative values fall to dimen_0.
            val bottomPaddingRes = when {
                bottomPadding < 4 -> R.dimen.dimen_0
                bottomPadding < 8 -> R.dimen.sushi_spacing_between
                bottomPadding < 12 -> R.dimen.sushi_spacing_between_large
                else -> R.dimen.sushi_spacing_base
            }
            val topPadding = model.topPadding
            // Uses the same thresholds as the bottom padding, so both edges are bucketed alike.
            val topPaddingRes = when {
                topPadding < 4 -> R.dimen.dimen_0
                topPadding < 8 -> R.dimen.sushi_spacing_between
                topPadding < 12 -> R.dimen.sushi_spacing_between_large
                else -> R.dimen.sushi_spacing_base
            }
            // Only the first two values vary per model; the other two are always
            // sushi_spacing_extra.
            val layoutConfig = LayoutConfigData(
                topPaddingRes,
                bottomPaddingRes,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_extra
            )
            list.add(InfinityTextVM.Companion.ItemData(textData, layoutConfig, null))
            // Comparing with true treats a null showSeparator as false.
            if (model.showSeparator == true) {
                val separator = SeparatorItemData()
                // The separator takes the model's color as given and a side padding in pixels.
                separator.bgColorData = model.separatorColor
                separator.sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                list.add(separator)
            }
        }
        viewModel.adapter.setItems(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = BottomSheetMultiLineBinding.inflate(inflater, container, false)
        items = arguments?.getSerializable("list") as? ArrayList<InfinityConfirmationModel.MultiLineModel>

        // Dims the content behind the sheet to 70% and sets its window animation; skipped when no
        // dialog window exists yet.
        dialog?.window?.let { window ->
            val params = window.attributes
            params.dimAmount = 0.7f
            params.windowAnimations = R.style.DialogAnimationInfinityCart
            window.attributes = params
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
