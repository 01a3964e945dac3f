/*
 * Shows FAQ content in a RecyclerView whose UniversalAdapter uses a section delegate and a tag
 * delegate. onViewCreated reads the init model, chooses a repository from its type, gets a
 * GoldFaqViewModel through a factory and observes its items and header title for the view's
 * lifetime, then starts a fetch. Section clicks change isSelected on the adapter's own items, so
 * opening one section closes any other open section. onRetryClicked fetches again through the same
 * repository.
 */
package com.application.zomato.red.screens.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.application.zomato.red.screens.faq.data.GoldFaqInitModel
import com.application.zomato.red.screens.faq.data.GalvotroHomePageType
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlinx.android.synthetic.main.fragment_gold_faq.view.*
import app.databinding2.GoldFaqRepository as ZomalandFaqRepository
import gold.faq.FaqListObserver
import gold.faq.FaqSectionDelegate
import gold.faq.FaqTitleObserver
import gold.faq.GoldFaqRepository
import gold.faq.GoldFaqRepositoryImpl
import gold.faq.GoldFaqViewModel
import gold.faq.GoldFaqViewModel.GoldFaqViewModelFactory
import plan.viewmodel.FaqSectionViewModel.FaqSectionListener
import app.menu.adapters.FaqTagSection
import app.menu.adapters.FaqTagSection.FaqTagListener

class GoldFaqFragment : Fragment(), FaqSectionListener, FaqTagListener {
    val adapter: UniversalAdapter
    private var viewModel: GoldFaqViewModel? = null
    var titleListener: ToolbarTitleListener? = null

    interface ToolbarTitleListener {
        fun setToolbarTitle(titleString: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the host does not implement the listener.
        titleListener = context as? ToolbarTitleListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gold_faq, container, false)
    }

    override fun onRetryClicked() {
        viewModel?.repository?.fetchFaq()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.recycler_view?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GoldFaqFragment.adapter
        }
        // The saved state is read first, and if it has no "init_model" the arguments are read
        // instead.
        val initialBundle = savedInstanceState ?: arguments
        val initModel = (initialBundle?.getSerializable("init_model")
                ?: arguments?.getSerializable("init_model")) as? GoldFaqInitModel
        // A null model, or any type other than TYPE_GALVOTRO, uses GoldFaqRepositoryImpl.
        val repository: GoldFaqRepository = when(initModel?.type) {
            GalvotroHomePageType.TYPE_GALVOTRO -> {
                ZomalandFaqRepository(initModel)
            }
            else -> {
                GoldFaqRepositoryImpl(initModel)
            }
        }
        // The provider scopes the view model to this fragment. The factory runs only when no view
        // model exists yet, so a retained view model keeps the repository it was first built with.
        val viewModelProvider = ViewModelProvider(this, GoldFaqViewModelFactory(repository))
        viewModel = viewModelProvider.get(GoldFaqViewModel::class.java)
        viewModel?.apply {
            items.observe(viewLifecycleOwner, FaqListObserver(this@GoldFaqFragment))
            headerTitle.observe(viewLifecycleOwner, FaqTitleObserver(this@GoldFaqFragment))
            // This fetch runs every time the view is created, including after recreation.
            this.repository.fetchFaq()
        }
    }

    /**
     * Example with A open and B closed: clicking B means data is not selected and A is, so A is
     * closed and refreshed. B's index is recorded, then B is set open and refreshed. Clicking an
     * open A closes nothing in the loop, and A is only set closed.
     */
    override fun onFaqSectionClicked(data: ItemFaqSectionData) {
        //First click only opens the clicked view rest of the view remains closed
        var itemClicked = -1
        for ((index, item) in adapter.items.withIndex()) {
            if (item is ItemFaqSectionData && !data.isSelected && item.isSelected) {
                item.isSelected = false
                adapter.notifyItemChanged(index)
            }

            if (item == data) {
                itemClicked = index
            }
        }
        // The toggle must come after the loop, because the loop tests the state from before the
        // click.
        data.isSelected = !data.isSelected
        if (itemClicked >= 0) {
            adapter.notifyItemChanged(itemClicked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    /**
     * The adapter is a val with no initializer, so it is built here, and both delegates get this
     * fragment as their listener.
     */
    init {
        adapter = UniversalAdapter(listOf(FaqSectionDelegate(this), FaqTagSection(this)))
    }
}
