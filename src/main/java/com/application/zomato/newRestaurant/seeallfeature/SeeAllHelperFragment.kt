/*
 * Shows a "see all" list for a restaurant from the arguments its host passes in. In bottom-sheet
 * mode it shows the collapsing toolbar, clears the container's margins, hides one toolbar action
 * and routes the other to the host's onClose. Name, address and title strings fill header views,
 * and each empty one hides its view. The ITEMS list goes into a UniversalAdapter that holds five
 * renderers. Event items send their selection back to onItemSelected, which opens the id through
 * ActivityUtils.
 */
package com.application.zomato.newRestaurant.seeallfeature

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewholders.ResEventItemVH
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.utils.ActivityUtils
import app.resources5.ViewIds
import app.restaurant.renderers.EventItemRenderer
import app.restaurant.renderers.DailyMenuSectionRenderer
import app.restaurant.renderers.ParagraphVR
import app.restaurant.renderers.RestaurantPostVR
import app.ui.snippets.ZTextViewRenderer

class SeeAllHelperFragment : LazyStubFragment(), ResEventItemVH.Listener {
    /**
     * Set in onAttach; it stays null when the host does not implement Listener, and close taps
     * then do nothing.
     */
    var listener: Listener? = null
    var adapter: UniversalAdapter? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.see_all_fragment
    }

    /**
     * Called by EventItemRenderer with the tapped item's id; nothing happens when the fragment has
     * no context.
     */
    override fun onItemSelected(id: String?) {
        val context: Context? = getContext()
        context?.let { ActivityUtils.open(it, id, null) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null instead of throwing for a host that is not a
        // Listener.
        listener = context as? Listener
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // This is the same flag the activity reads, because the activity passes its extras in as
        // arguments.
        val isBottomsheetMode = arguments?.getBoolean("IS_BOTTOM_SHEET_MODE", false) == true
        if (isBottomsheetMode) {
            requireView().findViewById<View>(ViewIds.collapsingToolbarView).visibility = View.VISIBLE
            val containerLayout = requireView().findViewById<LinearLayout>(app.resources5.ViewIds.containerLayout)
            val layoutParams = containerLayout.layoutParams as? ViewGroup.MarginLayoutParams
            // The margins are zeroed only when the container's params are margin params; otherwise
            // the cast gives null and nothing changes.
            layoutParams?.setMargins(0, 0, 0, 0)

            val action2 =
                requireView().findViewById<View>(ViewIds.collapsingToolbarView).findViewById<ZTextView>(R.id.toolbar_action2)
            // In bottom-sheet mode only toolbar_action1 stays usable, and it closes the host
            // through the listener.
            action2.visibility = View.GONE
            requireView().findViewById<View>(ViewIds.collapsingToolbarView)
                .findViewById<ZIconFontTextView>(R.id.toolbar_action1).setOnClickListener {
                    listener?.onClose()
                }
        }

        // Defaults apply only when a key is missing. For example, a PAGE_TITLE of "" stays empty
        // and hides the title view below.
        val type = arguments?.getString("PAGE_TYPE") ?: "RES_BUFFET"
        val pageTitle = arguments?.getString("PAGE_TITLE") ?: "Details"
        val resName = arguments?.getString("RESTAURANT_NAME") ?: ""
        val resAddress = arguments?.getString("RESTAURANT_ADDRESS") ?: ""
        // ITEMS must be present as a List; with no arguments or no key the cast of null throws.
        val items: List<UniversalRvData> = arguments?.getSerializable("ITEMS") as List<UniversalRvData>

        // Each header string is either shown or has its view set to GONE; the address and title
        // blocks follow the same rule.
        if (resName.isNotEmpty()) {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantName)
                .setText(resName)
        } else {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantName)
                .setVisibility(View.GONE)
        }

        if (resAddress.isNotEmpty()) {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantAddress)
                .setText(resAddress)
        } else {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantAddress)
                .setVisibility(View.GONE)
        }

        if (pageTitle.isNotEmpty()) {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantItemTitle)
                .setText(pageTitle)
        } else {
            requireView().findViewById<ZTextView>(app.resources5.ViewIds.restaurantItemTitle)
                .setVisibility(View.GONE)
        }

        // setup the recyclerview
        val recyclerView: RecyclerView = requireView().findViewById(app.resources5.ViewIds.seeAllRecyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // The renderer list decides which row types the adapter can draw. EventItemRenderer gets
        // this fragment so item taps reach onItemSelected.
        adapter = UniversalAdapter(
            listOf(
                RestaurantPostVR(),
                EventItemRenderer(this),
                DailyMenuSectionRenderer(),
                ZTextViewRenderer(null), ParagraphVR()
            )
        )
        // This looks up the same seeAllRecyclerView id as recyclerView above, so the adapter goes
        // on that view.
        val resEventRecyclerview: RecyclerView = requireView().findViewById(app.resources5.ViewIds.seeAllRecyclerView)
        resEventRecyclerview.setAdapter(adapter)

        // Items are set only while the fragment is attached to an activity.
        getActivity()?.let { adapter?.setItems(items) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host activity so the bottom-sheet close action can finish it.
     */
    interface Listener {
        fun onClose()
    }

    companion object {
    }
}
