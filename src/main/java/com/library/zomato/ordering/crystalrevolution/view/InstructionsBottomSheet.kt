/*
 * Shows a bottom sheet dialog where the user edits free-text instructions for a list of items
 * supplied by a CrystalDataSource. Configuration arrives as a serialized InitModel in the fragment
 * arguments. onAttach resolves the data source. onViewCreated fills the list, records each active
 * item in instructionsById and sets the submit button's visibility and initial enabled state. Each
 * onInstructionChanged call then writes the edited text into that map and re-checks the button.
 * Keyboard padding is attached in onActivityCreated and detached in dismiss.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.library.zomato.ordering.R
import app.crystal.ui.BottomSheetShowListener
import app.crystal.ui.CrystalDataSource
import app.crystal.ui.InstructionsDismissListener
import app.crystal.ui.InstructionsLayoutRunnable
import app.crystal.ui.InstructionsSubmitListener
import app.crystal.snippets.InstructionViewHolder.InstructionInteraction
import app.crystal.rider.AddInstructionAdapter
import com.library.zomato.ordering.crystalrevolution.data.AddInstructionData
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.databinding.LayoutInstructionBottomSheetBinding
import app.resources3.KeyboardPaddingHelper
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import app.cart.rvitems.NitroTextViewRvItem
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import kotlinx.android.synthetic.main.layout_instruction_bottom_sheet.instruction_root

import java.io.Serializable

class InstructionsBottomSheet : BaseBottomSheetProviderFragment(), InstructionInteraction {
    /**
     * Mirrors the last value of the data source's loading state; onDetach toggles the soft
     * keyboard only while this is true.
     */
    private var keyboardVisible = false
    private var adapter: UniversalAdapter? = null
    internal var listener: CrystalDataSource? = null
    private var keyboardUtil: KeyboardPaddingHelper? = null
    private var binding: LayoutInstructionBottomSheetBinding? = null
    /**
     * Holds only active items, keyed by identifier; LinkedHashMap keeps them in the order the data
     * source returned them.
     */
    internal val instructionsById: MutableMap<String, InstructionData> = LinkedHashMap()
    /**
     * Active items in the same order; the button's visibility and enabled state are computed from
     * these.
     */
    private val addInstructions = mutableListOf<AddInstructionData>()

    companion object {
        // The "init_model" key must match the one getInitModel reads, or the sheet runs with no
        // model.
        fun newInstance(model: InitModel): InstructionsBottomSheet {
            val bottomsheet = InstructionsBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("init_model", model)
            bottomsheet.arguments = bundle
            return bottomsheet
        }

        // 80% of the screen height
        @JvmStatic
        fun calculateSheetHeight(sheetDialog: InstructionsBottomSheet): Int {
            // For example, a screen 2000 px tall gives a sheet height of 1600.
            return (ViewUtils.getScreenHeight() * 0.8).toInt()
        }
    }

    /**
     * Detaches the padding helper, if one was created, before the dialog closes.
     */
    override fun dismiss() {
        keyboardUtil?.detach()
        super.dismiss()
    }

    override fun onInstructionChanged(identifier: String, instruction: String) {
        // An unknown identifier leaves the map unchanged; the text is trimmed, so whitespace-only
        // input counts as empty.
        instructionsById[identifier]?.instruction = instruction.trim()
        binding?.button?.let {
            // With allowEmptyString the button is always enabled; otherwise at least one active
            // item needs non-empty text within its maxTextLength, and a null limit means no limit.
            // With a limit of 5, "hello" enables the button, while "hello!" does not unless
            // another item qualifies.
            val enableButton: Boolean = if (getInitModel()?.allowEmptyString == true) {
                true
            } else {
                addInstructions.any { instruction ->
                    instructionsById[instruction.identifier]?.instruction?.let {
                        !instruction.isInactive &&
                                it.isNotEmpty() && instruction.maxTextLength?.let { maxLength -> it.length <= maxLength } ?: true
                    } ?: false
                }
            }
            it.isEnabled = enableButton
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The helper is created only when both the decor view and instruction_root exist and the
        // model asks for it; attach runs only if it was created.
        dialog?.window?.decorView?.let { rootView ->
            instruction_root?.apply {
                getInitModel()?.let { model ->
                    if (model.isKeyBoardUtilRequired)
                        keyboardUtil = KeyboardPaddingHelper(rootView, this)
                }
                keyboardUtil?.attach()
            }
        }

        // Observed with the fragment as lifecycle owner; a null value is stored as false.
        listener?.getLoadingState()?.observe(this, Observer<Boolean?> {
            keyboardVisible = it ?: false
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A data source from get() wins; otherwise the host context is used if it implements
        // CrystalDataSource, and if neither exists no items load.
        listener = get(CrystalDataSource::class.java) ?: (context as? CrystalDataSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EditTextBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_instruction_bottom_sheet, container, false)
        binding = DataBindingUtil.bind<LayoutInstructionBottomSheetBinding>(view)
        // Sizes the bottom spacer to the navigation bar height so the content stays above that
        // bar.
        ViewUtils.setViewHeight(binding?.bottomSpace, ViewUtils.getNavigationBarHeight(activity))
        // Posting defers the runnable until after onCreateView has returned the view.
        view.post(
                InstructionsLayoutRunnable(this, view)
            )
        return view
    }

    override fun onDetach() {
        super.onDetach()
        if (activity != null) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager != null && listener != null) {
                if (keyboardVisible) {
                    // toggleSoftInput flips the keyboard's current state, so it is called only
                    // when keyboardVisible says the keyboard is showing.
                    inputMethodManager.toggleSoftInput(0, 0)
                }
            }
        }
        // Cleared after the keyboard check, which needs it to be non-null.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initModel = getInitModel()

        val rendererList = listOf(
            AddInstructionAdapter(this),
            NitroTextViewRvItem()
        )
        adapter = UniversalAdapter(rendererList)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.title?.text = initModel?.title
        // Items that are not AddInstructionData, and inactive ones, are still shown but are never
        // tracked for editing or validation.
        listener?.getItems()?.let { listOfAddInstructions ->
            for (options in listOfAddInstructions) {
                (options as? AddInstructionData)?.let { addInstructionData ->
                    if (!addInstructionData.isInactive) {
                        instructionsById[addInstructionData.identifier] = InstructionData(
                            instruction = addInstructionData.instructionText,
                            postbackParams = addInstructionData.postbackParams,
                            identifier = addInstructionData.identifier
                        )
                        addInstructions.add(addInstructionData)
                    }

                    // The order-level limit overwrites every item's maxTextLength, inactive ones
                    // included, but only when empty strings are not allowed.
                    initModel?.maxTextLengthOrderLevel?.toInt()?.takeIf {
                        !initModel.allowEmptyString
                    }?.let {
                        addInstructionData.maxTextLength = it
                    }
                }
            }
            // Nulls are removed because the adapter receives the raw list.
            adapter?.setItems(listOfAddInstructions.filterNotNull())
        }
        // all() returns true on an empty list, so with no active items the button is hidden.
        if (addInstructions.all { instruction -> instruction.isInactive }) {
            binding?.button?.visibility = View.GONE
        } else {
            binding?.button?.visibility = View.VISIBLE
        }
        // The bottom text goes in as the last row, below the instruction items.
        initModel?.bottomText?.let { textData ->
            adapter?.addItem(
                NitroTextViewRvData().apply {
                setText(textData.text)
                textViewColor = 4
                nitroTextViewType = 17
                topPadding = 0
            })
        }

        // The button starts enabled only if the prefilled text is already valid, and is
        // re-evaluated on each onInstructionChanged.
        binding?.button?.isEnabled = initModel?.allowEmptyString == true || addInstructions.any { instruction ->
            instructionsById[instruction.identifier]?.instruction?.trim()?.let {
                // Prefilled text in the map was never trimmed, so it is trimmed here to match the
                // rule in onInstructionChanged.
                !instruction.isInactive &&
                        it.isNotEmpty() && instruction.maxTextLength?.let { maxLength -> it.length <= maxLength } ?: true
            } ?: false
        }

        binding?.close?.setOnClickListener(InstructionsDismissListener(this))

        // The submit listener receives the same InitModel that was read at the start of this
        // method.
        binding?.button?.setOnClickListener(InstructionsSubmitListener(this, initModel))
        dialog?.setOnShowListener(BottomSheetShowListener)
    }

    /**
     * Returns null when the arguments are missing or the stored value is not an InitModel.
     */
    private fun getInitModel() = arguments?.get("init_model") as? InitModel

    @Keep
    data class InitModel(
            val title: String,
            val bottomSheetType: String,
            val bottomText: TextData?,
        val allowEmptyString: Boolean = false,
        val isKeyBoardUtilRequired : Boolean = true,
        val maxTextLengthOrderLevel: Int? = null,
        val needResult: Boolean = false,
        val showSnackbar: Boolean = false
    ) : Serializable
}
