/*
 * A list page for one EDV index that renders cart items from shared customisation callbacks and
 * sends user actions back to them. It gets MenuCustomizationCallbacks through get, builds a
 * UniversalAdapter from the state's view-holder factories, and fills it with getCartItems for its
 * own position. Observers on the callbacks' LiveData events open pop-ups, show toasts or open a
 * nested MenuCustomizationFragment, and the companion helpers ignore data whose index differs from
 * this page's position. onViewCreated sets position before onActivityCreated runs, so the first
 * fill uses the right index.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.menu.combo.viewmodel.MenuCustomizationCallbacks
import app.menu.offers.CartActionListener
import app.menucart.adapter.MenuItemDecoration
import app.menucart.customisation.CartItemState
import app.menucart.listeners.EdvCountObserver
import app.menucart.listeners.EdvDataObserver
import app.menucart.listeners.EdvPopupObserver
import analytics.SingleEventObserver
import app.view.ids.LayoutIds
import app.view.ids.ViewIds

class EDVCustomisationFragment : BaseFragment(), CartActionListener {

    private var adapter: UniversalAdapter? = null
    internal var viewModel: MenuCustomizationCallbacks? = null
    private var position = 0

    /**
     * Returns null for CartItemState while viewModel is still unset.
     */
    override fun <T : Any?> get(type: Class<T>): T? {
        return if (type.isAssignableFrom(CartItemState::class.java)) {
            viewModel?.getRepo() as T?
        } else {
            super.get(type)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

       // The requested type reaches the branch above only if it is a supertype of CartItemState;
       // otherwise super.get supplies it.
       viewModel = get(MenuCustomizationCallbacks::class.java)

        // Without factories the adapter stays null, so refreshAdapter and updateAdapterItem do
        // nothing and the recycler gets no adapter.
        viewModel?.getState()?.createViewHolderFactories(this)?.let {
            adapter = UniversalAdapter(it)
        }

        // Called with this page's own position, so the index guard passes and the list is filled
        // before the recycler is attached.
        refreshAdapter(position)

        val recyclerView = view?.findViewById<ZTouchInterceptRecyclerView>(ViewIds.recycler_view)
        recyclerView?.apply {
            adapter = this@EDVCustomisationFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
            // full relayout.
            setHasFixedSize(true)
            addItemDecoration(MenuItemDecoration())
        }


        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again with the next view.
        viewModel?.let { vm ->
            vm.getItemSelectionEvent().observe(viewLifecycleOwner, EdvDataObserver(this))
            vm.getToastEvent().observe(viewLifecycleOwner, SingleEventObserver {
                showToast(this, it)
            })
            vm.getCustomizationHelperEvent().observe(viewLifecycleOwner, SingleEventObserver {
                showCustomization(this, it)
            })
            vm.getScrollPosition().observe(viewLifecycleOwner, EdvCountObserver(this))
            vm.getMultiSelectPopupEvent().observe(viewLifecycleOwner, EdvPopupObserver(this))
        }
    }

    private fun refreshAdapter(index: Int) {
        // Calls meant for another page are ignored, for example a page at position 1 ignores
        // refreshAdapterAt(fragment, 2).
        if (index != position) return

        adapter?.let {
            // A null callbacks object or a null list becomes an empty list, which clears the
            // adapter.
            val list = viewModel?.getCartItems(position).orEmpty()
            it.setItems(list)
        }
    }

    override fun onCustomiseClick(item: MenuItemData) {
        viewModel?.onItemCustomised(item)
    }

    override fun onStepperAdd(item: MenuItemData, position: Int) {
        viewModel?.onItemEdited(item, this.position)
    }

    override fun onImageClicked(item: MenuItemData, parentItemPosition: Int, isPlusClicked: Boolean) {
        viewModel?.onItemQuantityChanged(this.position, item, parentItemPosition, isPlusClicked)
    }

    override fun onTailClick(itemId: String) {}

    override fun onCountChanged(modifiedItem: MenuItemData, newOrderCount: Int) {
        viewModel?.onItemAdded(modifiedItem, position)
    }

    override fun onDetailClick(modifiedItem: MenuItemData) {
        viewModel?.onItemCustomised(modifiedItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(activity).inflate(LayoutIds.fragment_edv_customization, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved position wins over arguments; with neither, position is 0.
        position = (savedInstanceState?.takeIf { it.containsKey("position") } ?: arguments)?.getInt("position", 0) ?: 0
    }

    override fun onItemClick(item: MenuItemData) {
        // no-op
    }

    companion object {
        fun updateAdapterItem(fragment: EDVCustomisationFragment, data: EDVIndexedData<*>?) {
            // Null data, or data for a different page index, leaves the list untouched.
            if (data != null && data.index == fragment.position) {
                fragment.adapter?.let {
                    // The payload must be a Pair with an Int first, or the cast throws; for
                    // example Pair(3, payload) rebinds row 3 with that payload for a partial
                    // update.
                    val (position, payload) = data.data as Pair<Int, *>
                    it.notifyItemChanged(position, payload)
                }
            }
        }

        fun refreshAdapterAt(fragment: EDVCustomisationFragment, index: Int) {
            fragment.refreshAdapter(index)
        }

        fun showCustomization(fragment: EDVCustomisationFragment, data: EDVIndexedData<CustomizationHelperData>) {
            // The event's index is passed as the new sheet's position, and the sheet is shown in
            // this page's child manager.
            MenuCustomizationFragment.newInstance(data.data, data.index).show(fragment.childFragmentManager, "MenuCustomizationFragment")
        }

        fun showToast(fragment: EDVCustomisationFragment, message : String) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
