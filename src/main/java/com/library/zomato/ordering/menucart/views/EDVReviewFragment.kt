/*
 * Shows the review step of a combo flow: a header with title, subtitle and cover image, a list of
 * the chosen items, and a checkout button. Every step reads from the MenuCheckoutCallbacks
 * presenter fetched in onBeforeSetup, so each does nothing if that lookup returns null.
 * initListeners builds the adapter from the presenter's view holder factories and binds the
 * header. onAfterSetup observes the items and button LiveData and pushes updates into the adapter
 * and the button.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common.core.util.view.ext.ViewUtils2
import app.ordering.library.core.R
import app.menucart.adapter.MenuItemDecoration
import app.menu.offers.CartActionListener
import app.menu.combo.viewmodel.MenuCheckoutCallbacks
import app.resources3.ResourceUtils
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.zimageloader.ZImageLoader

class EDVReviewFragment : BaseEDVFragment(), CartActionListener {
    private var presenter: MenuCheckoutCallbacks? = null
    /**
     * Created in initListeners only when the presenter supplies view holder factories, so item
     * updates that arrive while it is null are dropped.
     */
    private var adapter: UniversalAdapter? = null

    override fun onBeforeSetup() {
        presenter = get(MenuCheckoutCallbacks::class.java)
    }

    override fun onAfterSetup() {
        presenter?.let { presenter ->
            presenter.getItemsLiveData().observe(this@EDVReviewFragment, Observer {
                // A null list is treated as empty, which clears every row rather than keeping
                // stale ones.
                adapter?.setItems(it ?: emptyList())
            })

            // The fragment is passed explicitly because updateCheckoutButton lives in the
            // companion and has no receiver of its own.
            presenter.getCheckoutButtonLiveData().observe(this@EDVReviewFragment, Observer { data ->
                updateCheckoutButton(this, data)
            })
        }
    }

    override fun initListeners() {
        super.initListeners()
        presenter?.getState()?.createViewHolderFactories(this)?.let {
            adapter = UniversalAdapter(it)
        }
        view?.findViewById<ZTouchInterceptRecyclerView>(R.id.recycler_view)?.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context)
            // This tells the RecyclerView that changes to its items do not change its own size, so
            // it can skip re-measuring its layout when they change.
            rv.setHasFixedSize(true)
            rv.addItemDecoration(MenuItemDecoration())
        }
        presenter?.getComboDetails()?.let { comboDetails ->
            comboDetails.reviewScreenDetails?.let {
                // The same title fills both the header title and the toolbar title.
                it.title?.let { title ->
                    bindTextAndColor(view?.findViewById<ZTextView>(R.id.title), title)

                    view?.findViewById<ZTextView>(R.id.toolbar_title)?.let { toolbarTitle ->
                        ViewUtils2.bindText(toolbarTitle, title.text, 0, 2)
                    }
                }
            }
            // The subtitle is checked on its own, so a missing title does not stop the description
            // from binding.
            comboDetails.reviewScreenDetails?.let {
                it.subtitle?.let { subtitle ->
                    bindTextAndColor(view?.findViewById<ZTextView>(R.id.description), subtitle)
                }
            }
            // The cover image loads whenever combo details exist, even if reviewScreenDetails is
            // null.
            ZImageLoader.loadUrl(
                view?.findViewById<ZRoundedImageView>(R.id.header_image),
                comboDetails.coverImg
            )
        }
        view?.findViewById<TextView>(R.id.toolbar_arrow_back)?.setOnClickListener { presenter?.handleBackPress() }

        view?.findViewById<MenuButton>(R.id.menu_button)
            ?.setCheckoutClickListener(View.OnClickListener {
                presenter?.onCheckoutClicked()
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_edv_review, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onItemClick(data: MenuItemData) {
    }

    override fun onCountChanged(data: MenuItemData, position: Int) {
    }

    /**
     * Of the item callbacks, only a stepper add is forwarded to the presenter, along with the
     * item's adapter position.
     */
    override fun onStepperAdd(data: MenuItemData, position: Int) {
        presenter?.onItemEdited(data, position)
    }

    override fun onCustomiseClick(data: MenuItemData) {
    }

    override fun onDetailClick(data: MenuItemData) {
    }

    /**
     * The payload lets the bound view holder update only the selection instead of doing a full
     * rebind; for example, isSelected = true sends false.
     */
    override fun onImageClicked(data: MenuItemData, position: Int, isSelected: Boolean) {
        // Rebind the single item, passing the toggled selection state as payload
        adapter?.notifyItemChanged(position, !isSelected)
    }

    override fun onTailClick(itemId: String) {
    }

    companion object {
        /**
         * Takes the fragment explicitly and looks the button up on each call, so it does nothing
         * once the view is gone.
         */
        private fun updateCheckoutButton(fragment: EDVReviewFragment, data: MenuCheckoutButtonData?) {
            fragment.view?.findViewById<MenuButton>(R.id.menu_button)?.let {
                // The button is hidden first, so it stays gone when data is null or data.show is
                // false, and it is shown only after every field has been set.
                it.visibility = View.GONE
                data?.let { data ->
                    it.updateCountText(data.count, data.extraText)
                    it.price = data.discountPrice
                    it.oldItemPrice = data.unitPrice
                    it.setTax(ViewUtils2.toDisplayText(data.taxes))
                    it.setNextPriceFooter(data.taxDisplayableText)
                    it.setTopMessage(ViewUtils2.toDisplayText(data.message), data.positiveMessage)
                    it.updateEnabled(data.enabled)

                    // The action label is always the continue string, whatever the data holds.
                    it.setNextMessage(ResourceUtils.getString(R.string.ui_kit_continue))

                    if (data.show) it.visibility = View.VISIBLE
                }
            }

        }
    }
}
