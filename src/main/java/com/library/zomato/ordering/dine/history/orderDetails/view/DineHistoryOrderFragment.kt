/*
 * Shows a dine order history list. onViewCreated builds a DineHistoryViewModelImpl from the init
 * model in the arguments, wires a RecyclerView to a UniversalAdapter, observes the view model's
 * page model and action events, then calls onRetry. The companion's extension helpers apply each
 * page model: header data goes to the PageHeaderListener found in onAttach, overlay data goes to
 * the overlay view, and rows and payloads go to the adapter. The view model must exist before
 * observers are attached, which happens only when the init model is present and the activity is
 * still alive.
 */
package com.library.zomato.ordering.dine.history.orderDetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.R
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.analytics2.MessageListener
import dine.snippet.checkoutbill.CheckoutBillItem
import dine.snippet.enclosedbills.EnclosedBillsItem
import dine.snippet.gradientbanner.GradientBannerItem
import dine.snippet.invoicedetails.InvoiceDetailsItem
import dine.snippet.suborderdish.SuborderDishSnippet
import dine.snippet.suborderheader.SuborderHeaderSnippet
import dine.snippet.timelineheader.TimelineHeaderSnippet
import app.dine.history.actions.DineHistoryViewModel
import app.dine.history.listeners.ActionDataObserver
import app.dine.history.listeners.BackgroundColorProvider
import app.dine.history.listeners.CheckoutBillItemListener
import app.dine.history.listeners.EnclosedBillsListener
import app.dine.history.listeners.InvoiceDetailsListener
import app.dine.history.listeners.OrderViewModelFactory
import app.dine.history.listeners.PageModelObserver
import app.dine.history.listeners.SpacingProvider
import app.dine.history.listeners.SubOrderHeaderListener
import app.dine.history.listeners.SuborderDishListener
import app.snippet.support.ColorItemDecoration
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ZTextViewRenderer
import app.cart.rvitems.SeparatorRvItem
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.DineCheckoutCartPopupData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupView
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryInitModel
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.library.zomato.ordering.dine.history.orderDetails.domain.DineHistoryViewModelImpl
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DineHistoryOrderFragment : BaseFragment() {

  /**
   * Stays null when the init model is missing or the activity is finishing. In that case no
   * observers are attached and onRetry is never called.
   */
  var viewModel: DineHistoryViewModel? = null
  private var listener: PageHeaderListener? = null

  /**
   * The lazy delegate creates the adapter once for the fragment instance, so the same adapter is
   * reattached to each new RecyclerView when the view is recreated.
   */
  private val adapter: UniversalAdapter by lazy {
    UniversalAdapter(
      listOf(
        TimelineHeaderSnippet(),
        SuborderDishSnippet(SuborderDishListener()),
        SuborderHeaderSnippet(SubOrderHeaderListener(this)),
        SeparatorRvItem(),
        ZTextViewRenderer(),
        GradientBannerItem(),
        CheckoutBillItem(CheckoutBillItemListener(this)),
        InvoiceDetailsItem(InvoiceDetailsListener(this)),
        EnclosedBillsItem(EnclosedBillsListener(this)),
      )
    )
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Null when the host gives no PageHeaderListener. Header updates are then silently dropped by
    // applyPageModel.
    listener = get(PageHeaderListener::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(LayoutIds.fragment_dine_history_order, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val initModel =
      arguments?.getSerializable("HISTORY_INIT_MODEL") as? DineHistoryInitModel
    // The isAdded check turns a detached fragment into null, which skips the activity block
    // entirely.
    if (initModel != null) {
      (if (isAdded) this else null)?.activity?.run {
        if (!isFinishing && !isDestroyed) {
          // The provider is scoped to this fragment, so the same view model instance is returned
          // across view recreation. The factory is used only on first creation.
          viewModel = androidx.lifecycle.ViewModelProvider(
            this@DineHistoryOrderFragment,
            OrderViewModelFactory(initModel)
          ).get(DineHistoryViewModelImpl::class.java)
        }
      }
    } else {
      (if (isAdded) this else null)?.activity?.run {
        if (!isFinishing && !isDestroyed) {
          // Without an init model, the missing-model message goes to a MessageListener if one is
          // found. viewModel stays null.
          this@DineHistoryOrderFragment.get(MessageListener::class.java)
            ?.onMessage("Init model is missing")
        }
      }
    }

    view.findViewById<RecyclerView>(ViewIds.rv).apply {
      layoutManager = LinearLayoutManager(this@DineHistoryOrderFragment.context)
      adapter = this@DineHistoryOrderFragment.adapter

      layoutAnimation = AnimationUtils.loadLayoutAnimation(
        this@DineHistoryOrderFragment.context,
        R.anim.layout_animation_fall_down
      )
      // Spacing and background-colour decorations read their values from providers bound to this
      // fragment.
      addItemDecoration(SpacingItemDecoration(SpacingProvider(this@DineHistoryOrderFragment)))
      addItemDecoration(ColorItemDecoration(BackgroundColorProvider(this@DineHistoryOrderFragment)))
    }

    viewModel?.run {
      // Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
      // and are registered again with the next view.
      pageModel.observe(viewLifecycleOwner, PageModelObserver<DineHistoryPageModel>(this@DineHistoryOrderFragment))
      actionEvents.observe(viewLifecycleOwner, ActionDataObserver<ActionItemData>(this@DineHistoryOrderFragment))
    }

    // Called on every view creation, including when the fragment's view is rebuilt. It is skipped
    // when viewModel is null.
    viewModel?.onRetry()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  interface PageHeaderListener {
    fun showPageHeader(data: Pair<ZTextData, List<ButtonData>?>?)
  }

  companion object {

    //region Observers helper methods
    fun DineHistoryOrderFragment.applyPageModel(pageModel: DineHistoryPageModel) {
      // header data
      if (pageModel.updatePageHeader) {
        // Each section is applied only when its flag is set, so a page model can update the
        // header, overlay or rows independently.
        listener?.showPageHeader(pageModel.pageHeaderData)
      }

      // nitro overlay
      if (pageModel.updateCyraVio) {
        // The overlay view is cast unchecked to CyraVio<CyraVioData> before the overlay data is
        // set.
        @Suppress("UNCHECKED_CAST")
        (view?.findViewById<View>(ViewIds.overlay) as CyraVio<CyraVioData>)
          .setItem(pageModel.cyraVioData)
      }

      // rv items
      if (pageModel.updateRvItems) {
        // Hands the full row list to the adapter whenever updateRvItems is true.
        adapter.setItems(pageModel.rvItems)
      }

      // payloads
      DineUtils.applyRvPayloads(pageModel.rvPayloads, adapter)
      // Payloads are applied for every page model regardless of the flags above, and
      // rvPayloadsConsumed is then called on that same model.
      pageModel.rvPayloadsConsumed()
    }

    fun DineHistoryOrderFragment.showCartPopup(data: DineCheckoutCartPopupData?) {
      // Null data returns at once. Otherwise the popup is shown only while the fragment is
      // attached and its activity is neither finishing nor destroyed.
      if (data == null) return else (if (isAdded) this else null)?.activity?.run {
        if (!isFinishing && !isDestroyed) {
          ZDinePopupView.show(this, ZDinePopupData.fromCartPopupData(data))
        }
      }
    }
    //endregion

    //region public methods
    fun DineHistoryOrderFragment.adapterOf(): UniversalAdapter {
      // Because this extension is declared inside the class's companion, it can read the private
      // adapter and expose it to callers.
      return adapter
    }
    //endregion

  }
}
