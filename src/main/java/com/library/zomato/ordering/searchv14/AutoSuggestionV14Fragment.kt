/*
 * Runs a search screen where typed text goes to a view model, which fills a main list of
 * suggestion snippets and a horizontal row of filter pills. onCreate registers location, login and
 * remove-snippet listeners, gets or builds the shared recent-searches database and creates the
 * view model. onViewInflated then builds both adapters, sets up the search bar and, when asked,
 * fade transitions, observes the view model's live data and requests blank-state data. Location
 * changes, logins and pill updates re-run the search for the current text. A search id is sent
 * with a begin_search event on the first typed character and with a cancel event each time the
 * view is destroyed.
 */
package com.library.zomato.ordering.searchv14

import android.os.Bundle
import android.transition.Fade
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.analytics3.JumboFacade
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import app.callbacks3.LoginListener
import app.callbacks3.ReviewListenerHub
import app.utils.ActivityUtils
import app.ordering.R
import app.home.adapter.SnippetFactory
import app.location.LocationController
import app.location.LocationListener
import app.map.AutoSuggestTransitionInListener
import app.map.AutoSuggestTransitionOutListener
import app.map.KeyboardHidingTouchListener
import app.map.PillsObserver
import app.map.RecentSearchCallback
import app.map.SearchBarListener
import app.map.SearchEditorActionListener
import app.map.SpanSizeProvider
import app.search.v14.filter.PillDiffCallback
import app.search.autosuggest.holders.ActionButtonCardRenderer
import d.a.a.a.w0.repo.SearchRepositoryImpl
import app.snippets.curator.AutoSuggestItemMapper
import app.analytics2.ApiCallActionUtils
import app.ordering.library.core.utils.RemoveSnippetEvent
import app.nav.Dismissable
import app.rv.anim.SpacingItemDecoration
import app.snippet.support.SnippetMarker
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager as VideoCacheManager
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector
import app.utils.ViewUtils2
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.db.RecentSearchesDB
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestDeeplinkRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestResRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestTextRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestionGenericRenderer
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestionSectionHeaderRenderer
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.library.zomato.ordering.searchv14.renderers.SeparatorRenderer
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.commons.helpers.Strings
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlinx.android.synthetic.main.fragment_auto_suggest_v14.*
import org.json.JSONObject
import unnamed.AutoSuggestDataObserver

class AutoSuggestionV14Fragment : TabFragment(), RecentSearchCallback, AutoSuggestViewModel.AutoSuggestInteraction,
    LoginListener, LocationListener, Dismissable {

    /**
     * Assigned in onCreate, so every method that runs after onCreate can use it.
     */
    lateinit var autoSuggestViewModel: AutoSuggestViewModel
    /**
     * Assigned in onViewInflated; removeItemObserver and the spacing predicate read it, so they
     * rely on the view having been inflated first.
     */
    lateinit var autoSuggestAdapter: UniversalAdapter
    /**
     * Backs the pills row; notifyPillChanged refreshes single positions in it.
     */
    lateinit var stickyAdapter: UniversalAdapter
    var searchText = ""
    /**
     * The JVM getter is renamed so it does not clash with the getSearchId() override, which
     * returns a non-null String.
     */
    @get:JvmName("getSearchIdOrNull")
    var searchId: String? = null
    var trackingInitModel: AutoSuggestionV14Activity.Companion.TrackingInitModel? = null
    /**
     * Cleared by trackSearchBegin and never set back here, so begin_search is logged at most once
     * per fragment instance.
     */
    var firstSearch = true

    /**
     * Subscribed in onCreate, unsubscribed in onDestroy; events whose data is not a TitleRvData
     * are ignored.
     */
    private val removeItemObserver = Observer<BusEvent> { event ->
        val titleRvData = event.data as? TitleRvData
        if (titleRvData != null) {
            // Matches by title text only: an item with null text never matches. Example: items
            // [A-title, A-snippet, B-title] and an event for A give index 0; the two removals
            // below leave [B-title].
            val index = autoSuggestAdapter.items.indexOfFirst { item ->
                (item as? TitleRvData)?.titleData?.text?.equals(titleRvData.titleData?.text) ?: false
            }
            if (index != -1) {
                autoSuggestAdapter.removeAt(index)
            }
            // remove_snippet drops the snippet too: the row below its title has moved into the
            // title's place.
            if (index != -1) {
                autoSuggestAdapter.removeAt(index)
            }
            // The view model also drops the title from its blank-state data, not only from the
            // adapter.
            autoSuggestViewModel.removeItemFromBlankState(titleRvData)
        }
    }

    /**
     * Logs the begin_search event once, when the first character has been typed.
     */
    fun trackSearchBegin() {
        // Returns when the view or the search bar is gone.
        val text = search_edit_text?.text ?: return
        // Only a text of exactly one character counts, so deleting and retyping the first
        // character logs nothing more once firstSearch is false.
        if (text.length == 1 && firstSearch) {
            // Replaces the id set in onCreate; getSearchId and the cancel event in onDestroyView
            // then use this new 32-character id.
            val newSearchId = Strings.randomAlphanumeric(32)
            searchId = newSearchId
            firstSearch = false
            // The id from the tracking model is sent as app_metadata.prev_search_id, but only when
            // it is non-empty.
            val previousSearchId = trackingInitModel?.searchID
            trackingInitModel?.pageType
            val jsonObject = JSONObject()
            jsonObject.put("location_type", LocationController.getLocationType())
            jsonObject.put("location_id", LocationController.getCurrentCityId().toString())
            jsonObject.put("app_type", "foodapp_android_v2")
            jsonObject.put("entity_id", "")
            jsonObject.put("entity_type", "")
            jsonObject.put("page_type", "")
            if (newSearchId != null) {
                jsonObject.put("search_id", newSearchId)
            }
            jsonObject.put("keyword", text)
            jsonObject.put("action", "begin_search")
            if (!previousSearchId.isNullOrEmpty()) {
                val appMetadata = JSONObject()
                appMetadata.put("prev_search_id", previousSearchId)
                jsonObject.put("app_metadata", appMetadata)
            }
            // Uses the same event name as the cancel log, with action telling the two apart.
            JumboFacade.sendEvent("zautosuggestion_events_log", jsonObject)
        }
    }

    override fun isMapView(): Boolean {
        // With no tracking model the screen reports not being a map view.
        return trackingInitModel?.isMap ?: false
    }

    override fun getSearchId(): String {
        // Gives an empty string when no id is set; onCreate sets one, so this only happens before
        // onCreate.
        return searchId ?: ""
    }

    override fun isDismissible(): Boolean {
        // Starts finishing the activity with its transition and always reports that dismissal is
        // allowed.
        activity?.supportFinishAfterTransition()
        return true
    }

    override fun notifyPillsUpdated() {
        // Re-runs the search for the current text so the results reflect the new pill selection.
        search_edit_text.searchCurrentText()
    }

    override fun notifyPillChanged(position: Int) {
        stickyAdapter.notifyItemChanged(position)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_auto_suggest_v14
    }

    /**
     * Does nothing when the fragment has no context; otherwise the deeplink is opened with the
     * auto-suggestion interaction source and the item's API call actions are sent.
     */
    override fun onRecentSearchSelected(
        deeplink: String,
        autoSuggestItemData: AutoSuggestData.RecentSearchData?,
        list: List<ActionItemData>?
    ) {
        val context = context
        if (context != null) {
            val bundle = Bundle()
            bundle.putString("key_interaction_source", "key_interaction_source_auto_suggestion")
            ActivityUtils.openDeeplink(context, deeplink, bundle)
            ApiCallActionUtils.sendApiCallActions(list)
        }
    }

    /**
     * A new location re-runs the typed search and reloads the blank state, since both may depend
     * on location.
     */
    override fun onLocationReceived(location: ZomatoLocation) {
        search_edit_text.searchCurrentText()
        autoSuggestViewModel.getBlankStateData()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // These three registrations are undone in the same order in onDestroy.
        LocationController.getInstance().addLocationListener(this)
        ReviewListenerHub.getInstance().addListener(this)
        EventBus.subscribe(RemoveSnippetEvent, removeItemObserver)
        // Null when the argument is missing or is not a TrackingInitModel.
        trackingInitModel = arguments?.getSerializable("KEY_TRACKING_INIT_MODEL") as? AutoSuggestionV14Activity.Companion.TrackingInitModel
        // Starting id; trackSearchBegin replaces it on the first character.
        searchId = Strings.randomAlphanumeric(32)
        val searchRepository = SearchRepositoryImpl()
        val autoSuggestItemMapper = AutoSuggestItemMapper()
        // activity!! throws if the fragment is not attached to an activity when onCreate runs.
        val snippetInteractionProvider = SnippetInteractionProvider(activity!!, "key_interaction_source_auto_suggestion")
        val applicationContext = activity!!.applicationContext
        // Shared recent-searches database, created on first use.
        val recentSearchesDB = RecentSearchesDB.instance ?: synchronized(RecentSearchesDB) {
            // The second check under the lock means that when two threads both pass the outer null
            // check, only the first builds the database and the other reuses it.
            RecentSearchesDB.instance
                ?: Room.databaseBuilder(applicationContext, RecentSearchesDB::class.java, RecentSearchesDB.TABLE_NAME)
                    .build()
                    .also { RecentSearchesDB.instance = it }
        }
        // The provider is scoped to this fragment, so a retained instance is returned on later
        // calls and the factory is used only when none exists.
        autoSuggestViewModel = ViewModelProvider(
            this,
            AutoSuggestViewModel.AutoSuggestViewModelFactory(
                searchRepository,
                autoSuggestItemMapper,
                this,
                snippetInteractionProvider,
                recentSearchesDB
            )
        ).get(AutoSuggestViewModel::class.java)
        // A missing or wrongly typed argument passes null.
        autoSuggestViewModel.setStrippedFilterInfo(arguments?.getSerializable("KEY_STRIPPED_FILTER_INFO") as? SearchData.StrippedFilterInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationController.getInstance().removeLocationListener(this)
        ReviewListenerHub.getInstance().removeListener(this)
        EventBus.unsubscribe(RemoveSnippetEvent, removeItemObserver)
    }

    /**
     * Logged on every view teardown, before super, so the search bar's text can still be read.
     */
    override fun onDestroyView() {
        val searchId = this.searchId
        trackingInitModel?.pageType
        val text = search_edit_text?.text
        val jsonObject = JSONObject()
        jsonObject.put("location_type", LocationController.getLocationType())
        jsonObject.put("location_id", LocationController.getCurrentCityId().toString())
        jsonObject.put("app_type", "foodapp_android_v2")
        jsonObject.put("entity_id", "")
        jsonObject.put("entity_type", "")
        jsonObject.put("page_type", "")
        if (searchId != null) {
            jsonObject.put("search_id", searchId)
        }
        // The keyword is left out when the bar or its text is gone.
        if (text != null) {
            jsonObject.put("keyword", text)
        }
        jsonObject.put("action", "cancel")
        JumboFacade.sendEvent("zautosuggestion_events_log", jsonObject)
        super.onDestroyView()
    }

    override fun onViewInflated(view: View, bundle: Bundle?) {
        // Renderers for the main list; SnippetFactory combines them with the generic snippets and
        // a pill renderer.
        val typeRenderers = listOf(
            AutoSuggestTextRenderer(this),
            AutoSuggestResRenderer(this),
            AutoSuggestionSectionHeaderRenderer(this),
            AutoSuggestDeeplinkRenderer(this),
            AutoSuggestionGenericRenderer(this),
            SeparatorRenderer(),
            ActionButtonCardRenderer(autoSuggestViewModel)
        )
        val allSnippets = SnippetFactory.createAllSnippets(
            autoSuggestViewModel,
            typeRenderers,
            listOf(PillRenderer(autoSuggestViewModel))
        )
        autoSuggestAdapter = UniversalAdapter(allSnippets)
        search_recyclerview.apply {
            setCacheManager(VideoCacheManager.DEFAULT)
            playerSelector = VideoPlayerSelector.DEFAULT
            addItemDecoration(
                SpacingItemDecoration(
                    BaseSpacingConfigurationProvider(
                        { ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base) },
                        { position -> ViewUtils2.getItemSafely(autoSuggestAdapter.items, position) is SnippetMarker }
                    )
                )
            )
            // Span sizes for each item come from SpanSizeProvider, which is given this fragment.
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanItemProvider = SpanSizeProvider(this@AutoSuggestionV14Fragment)
            )
            setOnTouchListener(KeyboardHidingTouchListener(this@AutoSuggestionV14Fragment))
            adapter = autoSuggestAdapter
        }
        // The pills row uses its own spacing provider and scrolls horizontally.
        pills_recyclerview.addItemDecoration(SpacingItemDecoration(FilterPillSpacingProvider()))
        pills_recyclerview.layoutManager = LinearLayoutManager(pills_recyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        val pillsAdapter = UniversalAdapter(listOf(PillRenderer(autoSuggestViewModel)))
        // The diff callback lets pill list updates be applied as diffs rather than a full rebind.
        pillsAdapter.diffCallback = PillDiffCallback()
        stickyAdapter = pillsAdapter
        pills_recyclerview.adapter = pillsAdapter
        // Transitions are set up only when the starter passed started_with_animation as true.
        if (arguments?.getBoolean("started_with_animation") == true) {
            activity?.window?.let { window ->
                window.enterTransition = Fade(1)
                window.enterTransition.duration = 300L
                window.returnTransition = Fade(2)
                window.returnTransition.duration = 300L
            }
            activity?.window?.let { window ->
                window.returnTransition.excludeTarget(search_edit_text, true)
                window.returnTransition.excludeTarget(android.R.id.statusBarBackground, true)
                window.returnTransition.excludeTarget(android.R.id.navigationBarBackground, true)
                window.returnTransition.addListener(AutoSuggestTransitionInListener(this))
                window.enterTransition.addListener(AutoSuggestTransitionOutListener(this))
            }
            // Resume the postponed enter transition once the search bar is about to be drawn.
            search_edit_text?.let { searchBar ->
                OneShotPreDrawListener.add(searchBar) {
                    // Called once, just before the search bar is first drawn, so the enter
                    // transition does not start before the bar is laid out.
                    activity?.supportStartPostponedEnterTransition()
                }
            }
        }
        // Styles the search bar: left icon with background and padding, then a rounded background
        // with a border.
        search_edit_text.setLeftIcon(ResourceUtils.getString(R.string.icon_font_chevron_right_large))
        search_edit_text.setLeftIconBackground(ResourceUtils.getDrawable(R.drawable.nitro_toolbar_feedback))
        search_edit_text.setLeftIconPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
        app.ui.extensions.ViewUtils2.setRoundedRectBackground(
            search_edit_text,
            ResourceUtils.getColor(R.color.z_color_background),
            ResourceUtils.getDimension(R.dimen.sushi_spacing_alone),
            ResourceUtils.getColor(R.color.sushi_grey_200),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        search_edit_text.setEditTextFocus(true)
        search_edit_text.setHint(ResourceUtils.getString(R.string.start_typing))
        // The Done key is handled by SearchEditorActionListener, and text changes go to
        // SearchBarListener.
        search_edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE)
        search_edit_text.setOnEditorActionListener(SearchEditorActionListener(this))
        search_edit_text.setOnTextChangeListener(SearchBarListener(this))
        // Suggestion results and blank-state data both go through AutoSuggestDataObserver, tagged
        // 0 and 1; because observers are tied to viewLifecycleOwner, a new view adds them again
        // without duplicates.
        autoSuggestViewModel.autoSuggestDataProvider.observe(viewLifecycleOwner, AutoSuggestDataObserver(0, this))
        autoSuggestViewModel.blankStateDataProvider.observe(viewLifecycleOwner, AutoSuggestDataObserver(1, this))
        autoSuggestViewModel.pillsDataProvider.observe(viewLifecycleOwner, PillsObserver(this))
        // When the view model exposes no such live data, no observer is added.
        autoSuggestViewModel.removeItemFromAutoSuggestAdapter?.observe(viewLifecycleOwner, SingleEventObserver {
            autoSuggestAdapter.updateSeparators(it)
        })
        // Piggybacked data from the arguments is handed over before the blank-state request below.
        autoSuggestViewModel.setUpPiggyBackedData(
            arguments?.get("KEY_PIGGYBACK_SEARCH_DATA") as? AutoSuggestionStateProviderData
        )
        autoSuggestViewModel.getBlankStateData()
    }

    /**
     * After a login the search and the blank state are reloaded, as on a location change.
     */
    override fun userHasLoggedIn() {
        search_edit_text.searchCurrentText()
        autoSuggestViewModel.getBlankStateData()
    }

    /**
     * A location failure changes nothing on this screen.
     */
    override fun onLocationFailed() {
    }

    companion object
}
