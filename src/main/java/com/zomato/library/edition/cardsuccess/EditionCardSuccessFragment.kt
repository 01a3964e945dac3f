/*
 * Shows card success content as a list with an optional submit button. onViewCreated attaches
 * observer classes from edition.cardsuccess to the view model's overlay, items and buttons data,
 * then calls submit. Views are found in onCreateView, and the button click goes to
 * CardSuccessActionClickListener with this fragment. The companion's updateButton shows or hides
 * the button and records its data in the view model.
 */
package com.zomato.library.edition.cardsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.R
import edition.model.EditionGenericBottomSectionModel
import edition.list.items.EditionBulletTextItem
import edition.list.items.EditionImageTextVerticalItem
import edition.list.items.EditionSpaceRvType
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.ui.snippets.ZTextViewRenderer
import edition.cardsuccess.*
import edition.cardsuccess.CardIssuedRequest as EditionCardSuccessViewModel

class EditionCardSuccessFragment: BaseFragment() {

    /**
     * Scoped to this fragment and created on first access, so the same instance survives
     * configuration changes while the fragment lives.
     */
    val viewModel: EditionCardSuccessViewModel by lazy {
        ViewModelProvider(this).get(EditionCardSuccessViewModel::class.java)
    }

    var overlay: CyraVio<CyraVioData>? = null
    private var recyclerView: RecyclerView? = null
    private var button: ZButton? = null

    /**
     * These renderers are the row types the list can draw. The adapter is built with the fragment,
     * not lazily like the view model.
     */
    val adapter = UniversalAdapter(listOf(
        EditionImageTextVerticalItem(),
        EditionBulletTextItem(),
        SeparatorRvItem(),
        ZTextViewRenderer(),
        EditionSpaceRvType()
    ))

    companion object {
        // The arguments bundle is empty, so no data is passed in.
        fun createFragment(): EditionCardSuccessFragment {

            return EditionCardSuccessFragment().apply {
                val bundle = Bundle().apply {
                }
                this.arguments = bundle
            }
        }

        // With button data, the button is shown, bound and stored in the view model. Without it,
        // the button is hidden and the stored button becomes null. The calls on the button are
        // skipped while the view does not exist.
        fun updateButton(fragment: EditionCardSuccessFragment, data: EditionGenericBottomSectionModel) {
            data.submitButtonData?.let {
                fragment.button?.visibility = View.VISIBLE
                fragment.button?.bindData(it)
                fragment.viewModel.button = it
            } ?: kotlin.run {
                fragment.button?.visibility = View.GONE
                fragment.viewModel.button = data.submitButtonData
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edition_card_success, container, false)

        overlay = view.findViewById(R.id.overlay_card_success)
        recyclerView = view.findViewById(R.id.rv_card_success)
        button = view.findViewById(R.id.btn_edition_card_success)

        button?.setOnClickListener(CardSuccessActionClickListener(this))
        recyclerView?.adapter = adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.overlayData.observe(viewLifecycleOwner, CardSuccessOverlayObserver(this))
        viewModel.items.observe(viewLifecycleOwner, CardSuccessListObserver(this))
        viewModel.buttons.observe(viewLifecycleOwner, CardSuccessStateObserver(this))

        // Called after the three observers are registered, and again on every view creation.
        viewModel.submit()
    }

}
