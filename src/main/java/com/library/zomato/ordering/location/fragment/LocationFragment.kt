/*
 * Builds a LocationSnippet header inside the container a subclass returns, once the fragment's
 * view is inflated, and fills it from open hook methods that default to null, false or no-op
 * values. onViewInflated works in a fixed order. It sets the title from LocationController's
 * current location. It then either attaches a LiveData observer or applies the static action texts
 * and listeners. It lays out the dashed underline, sets the click listener, adds the snippet, and
 * binds a LocationSnippetHelper that keeps the title updated. openLocationSearch starts the search
 * screen and logs the tap under a name mapped from getSearchSource. A null container skips all
 * snippet setup.
 */
package com.library.zomato.ordering.location.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsEvents
import app.location.LocationController
import app.resources3.ResourceUtils
import app.view.utils.ViewUtils2
import ui.location.snippet.LocationClickListener
import ui.location.snippet.LocationSnippetObserver
import app.ui.kit.base.R
import app.review.translation.LocationSnippetData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.snippets.LocationSnippet
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import d.k.d.j.e.k.r0

abstract class LocationFragment : TabFragment() {

    /**
     * The default lambda returns true. If a subclass returns null here, onViewInflated installs a
     * lambda returning false instead.
     */
    open fun getLeftActionClickListener(): (() -> Boolean)? {
        return { true }
    }

    /**
     * One config object is used for both the start call and the analytics event, so both carry the
     * same sessionId. The event is tracked even when activity is null and nothing is started.
     */
    open fun openLocationSearch() {
        val locationSearchConfig =
            LocationSearchActivityStarterConfig(
                SearchType.DEFAULT,
                source = getSearchSource()
            )
        activity?.let {
            LocationController.instance.start(
                it, locationSearchConfig
            )
        }
        AnalyticsEvents.trackSearchLocationTapped(
            getSearchSourceName(
                getSearchSource()
            ), locationSearchConfig.sessionId
        )
    }

    open fun getSubtitle(): String? {
        return null
    }

    open fun getLocationLiveData(): LiveData<LocationSnippetData>? {
        return null
    }

    open fun getFirstActionText(): String? {
        return null
    }

    open fun getFirstActionClickListener(): View.OnClickListener? {
        return null
    }

    open fun getSecondActionText(): String? {
        return null
    }

    open fun getSecondActionClickListener(): View.OnClickListener? {
        return null
    }

    open fun getLeftActionText(): String? {
        return null
    }

    open fun getLeftActionColor(): (Number)? {
        return null
    }

    open fun getDefaultAction(): Unit? {
        return null
    }

    abstract fun getContainerLayout(): FrameLayout?

    abstract fun getSearchSource(): LocationSearchSource?

    fun getSearchSourceName(searchSource: LocationSearchSource?): String {
        // Maps a search source to the name sent with the search-tap event, e.g. GOLD gives
        // "Gold_Home". Null and any source not listed here fall to the else branch.
        return when (searchSource) {
            LocationSearchSource.CONSUMER_SEARCH -> "Consumer_Search"
            LocationSearchSource.CONSUMER_SEARCH_RESULT -> "Consumer_Search_Results"
            LocationSearchSource.TAKEAWAY_SEARCH -> "Pickup_Search"
            LocationSearchSource.ORDER_SEARCH -> "Delivery_Search"
            LocationSearchSource.ORDER_PROFILE -> "Order_Profile"
            LocationSearchSource.GOLD -> "Gold_Home"
            else -> ""
        }
    }

    open fun getSnippetVisibility(): Int? {
        return null
    }

    /**
     * Nullable, but onViewInflated reads null the same as false.
     */
    open fun isDashedUnderlineEnabled(): Boolean? {
        return false
    }

    /**
     * Passed to LocationSnippetHelper.bindSnippet as its talkbackEnabled flag. True makes each
     * location update also reset the left action's talkback text; false updates only the title.
     */
    open fun isLocationUpdatesEnabled(): Boolean {
        return false
    }

    open fun getBackButtonTalkbackText(): String {
        return ResourceUtils.getString(R.string.back_button_talkback)
    }

    /**
     * Assigned only in onViewInflated and only when getContainerLayout is non-null, otherwise it
     * stays null. The private setter keeps subclasses from replacing it.
     */
    var locationSnippet: LocationSnippet? = null
        private set

    /**
     * Runs before the default setup, so any title, subtitle or left-action talkback text set here
     * is overwritten by the calls that follow.
     */
    open fun onSnippetInflated(snippet: LocationSnippet) {
    }

    /**
     * Overrides must call super, because this is the only place the snippet is built and attached.
     */
    @CallSuper
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        getContainerLayout()?.let { container ->
            locationSnippet = LocationSnippet(view.context)
            locationSnippet?.let { snippet ->
                onSnippetInflated(snippet)
                snippet.setTitle(LocationController.currentLocation()?.entityName)
                snippet.setSubtitle(null)

                snippet.setLeftActionTalbackText(getBackButtonTalkbackText())

                // The observer is tied to viewLifecycleOwner, so it stops receiving values when
                // the view is destroyed, not the fragment.
                getLocationLiveData()?.observe(
                    viewLifecycleOwner, LocationSnippetObserver<LocationSnippetData>(snippet, container, this, view)
                )


                // getLocationLiveData is called a second time here, so an override should return
                // the same result on each call. With LiveData present, none of the static action
                // hooks below are applied.
                if (getLocationLiveData() == null) {

                    // Each action is made visible only when its text is non-null. The click
                    // listeners further down are set whether or not the matching text was given.
                    getFirstActionText()?.let {
                        snippet.setFirstActionVisibility(true)
                        snippet.setFirstActionIcon(it)
                    }

                    getSecondActionText()?.let {
                        snippet.setSecondActionVisibility(true)
                        snippet.setSecondActionDotVisibility(false)
                        snippet.setSecondActionIcon(it)
                    }

                    getLeftActionText()?.let {
                        snippet.setLeftActionVisibility(true)
                        snippet.setLeftActionText(it)
                    }
                    // The Number is converted with toInt, so a Double such as 2.7 becomes 2.
                    getLeftActionColor()?.let {
                        snippet.setLeftActionColor(it.toInt())
                    }

                    // Set even when null (as a listener that does nothing), which replaces any
                    // earlier left action listener on the snippet.
                    snippet.setLeftActionClickListener(getLeftActionClickListener() ?: { false })

                    getFirstActionClickListener()?.let {
                        snippet.setFirstActionClickListener(it)
                    }
                    getSecondActionClickListener()?.let {
                        snippet.setSecondActionClickListener(it)
                    }
                }

                // A null from the hook counts as not dashed.
                val isDashedVisible = isDashedUnderlineEnabled() ?: false
                val visibility = getSnippetVisibility()
                // Everything in this let block runs only when locationContainer is a
                // ConstraintLayout. Otherwise text size, underline constraints, margins and
                // spaceLocation are left as they are.
                val constraintSet = ConstraintSet()
                (snippet.locationContainer as? ConstraintLayout)?.let { layout ->
                    constraintSet.clone(layout)
                    // When dashed, the underline starts at location_container with a negative
                    // start margin and spaceLocation is hidden. Otherwise it aligns with
                    // text_layout and spaceLocation is shown.
                    if (isDashedVisible) {
                        snippet.setLeftActionTextSize(R.dimen.size_26)
                        constraintSet.connect(
                            R.id.location_dashed_underline, ConstraintSet.START,
                            R.id.location_container, ConstraintSet.START
                        )
                        constraintSet.applyTo(layout)
                        layout.setConstraintSet(null)
                        ViewUtils2.setMargins(
                            snippet.findViewById<ZImageView>(R.id.location_dashed_underline),
                            R.dimen.size_minus_2,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_base,
                            R.dimen.dimen_0
                        )
                        snippet.spaceLocation.visibility = View.GONE
                    } else {
                        snippet.setLeftActionTextSize(R.dimen.sushi_spacing_extra)
                        constraintSet.connect(
                            R.id.location_dashed_underline, ConstraintSet.START,
                            R.id.text_layout, ConstraintSet.START
                        )
                        constraintSet.applyTo(layout)
                        layout.setConstraintSet(null)
                        ViewUtils2.setMargins(
                            snippet.findViewById<ZImageView>(R.id.location_dashed_underline),
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_nano,
                            R.dimen.sushi_spacing_base,
                            R.dimen.dimen_0
                        )
                        snippet.spaceLocation.visibility = View.VISIBLE
                    }
                    // A non-null hook value overrides the visibility chosen by either branch, e.g.
                    // View.GONE hides spaceLocation even when not dashed.
                    visibility?.let {
                        snippet.spaceLocation.visibility = it
                    }
                }

                // The click listener and addView run whether or not the layout block above ran.
                // The snippet joins the container only after all setup is done.
                snippet.setLocationClickListener(LocationClickListener(container, this, view))
                container.addView(snippet)

                // The helper observes this fragment's lifecycle rather than the view's, so it
                // unregisters from LocationController only when the fragment itself is destroyed.
                LocationSnippetHelper(this)
                    .bindSnippet(snippet, isLocationUpdatesEnabled())
            }
        }
    }

    /**
     * The default ignores the action. LocationSnippetActionClick forwards snippet action taps
     * here.
     */
    open fun onActionClick(clickAction: ActionItemData): Unit? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun trackIconClick(
            locationFragment: LocationFragment,
            iconData: IconData
        ) {
            with(locationFragment) {
                with(UIKitDataTrackerProviderImpl) {
                    // Inside the inner with, this is UIKitDataTrackerProviderImpl. It is passed to
                    // r0.b5 together with the icon's two tracking lists.
                    r0.b5(
                        this,
                        iconData.trackingDataList,
                        iconData.cleverTapTrackingDataList
                    )
                }
            }
        }
    }
}
