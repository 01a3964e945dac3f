/*
 * Shows a bottom sheet listing banks as a single radio group, built from a SelectBankInitModel
 * passed in the fragment arguments. The host must implement Communicator; onAttach enforces this.
 * A selection forwards the bank code to the host and then schedules the sheet's dismissal. The
 * companion helpers expose the root view and the peek height of the sheet's BottomSheetBehavior to
 * code that holds the fragment.
 */
package com.zomato.library.payments.paymentmethods.bank

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.ResourceUtils
import app.library.payments.core.R
import app.payments.bank.ui.BottomSheetDismisser
import app.payments.bank.ui.BottomSheetResizer
import payments.bank.select.viewmodel.BankItem
import app.listener.ItemListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.payments.paymentmethods.bank.data.SelectBankInitModel
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.buttonSet.ZRadioGroup

class SelectBankBottomSheetFragment : BaseBottomSheetProviderFragment() {

    private lateinit var fragmentView: View
    private lateinit var communicator: Communicator
    val expandRatio = 0.7f

    interface Communicator {
        fun onBankSelected(bankCode: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any host that does not implement Communicator throws right away, so a
        // selection never reaches an unset lateinit.
        if (context is Communicator) {
            communicator = context
        } else {
            throw RuntimeException("Context must be SelectBankBottomSheetFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView =
            inflater.inflate(R.layout.fragment_select_bank_bottom_sheet, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // post runs the resizer only after the view is attached, so the inflated view already has
        // its sheet container as parent.
        fragmentView.post(BottomSheetResizer(this))
        val radioGroup = fragmentView.findViewById<ZRadioGroup<BankItem>>(R.id.select_bank_options)
        radioGroup.setItemSelectionListener(object : ItemListener<BankItem> {
            override fun onItemAdded(item: BankItem?) {
                communicator.onBankSelected(item?.bankCode!!)
                // Dismissal runs 200 ms later on the main looper instead of at once.
                Handler(Looper.getMainLooper())
                    .postDelayed(BottomSheetDismisser(this@SelectBankBottomSheetFragment), 200)
            }

            // Deselection is ignored; only a new pick is reported.
            override fun onItemRemoved(item: BankItem?) {
            }
        })
        val itemsList: ArrayList<BankItem> = ArrayList()
        // This cast requires the arguments that showSelectBankSheet sets; without them it throws.
        val initModel = arguments?.getSerializable(
            "init_model"
        ) as SelectBankInitModel
        // Example: codes A and B with selectedBankCode B give two items, only B checked. A null or
        // empty name becomes "".
        for (bank in initModel.bankList) {
            itemsList.add(
                BankItem(
                    if (TextUtils.isEmpty(bank.name)) "" else bank.name,
                    bank.code,
                    bank.code == initModel.selectedBankCode
                )
            )
        }
        val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding)
        // Items are assigned before the child views and their listeners are set up, since both
        // steps work from this list.
        radioGroup.items = itemsList
        radioGroup.setupChildViewsWithCustomSidePadding(padding)
        radioGroup.setupChildListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        internal fun setSheetState(fragment: SelectBankBottomSheetFragment, state: Int) {
            // The parent is the sheet container that carries the BottomSheetBehavior; from()
            // throws if its layout params hold none.
            val parent = fragment.fragmentView.parent as View
            // The given state value is applied as the peek height in pixels.
            BottomSheetBehavior.from<View>(parent).setPeekHeight(state)
        }

        internal fun getFragmentView(fragment: SelectBankBottomSheetFragment): View {
            return fragment.fragmentView
        }
    }
}
