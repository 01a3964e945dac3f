package com.application.zomato.tabbed.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat2.ChatLauncher
import app.ui.kit.res.widget.tooltip.Tooltip
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.data2.AppUtils
import app.location.listeners.LocationProfileDotObserver
import app.location.LocationController
import app.analytics2.AnalyticsEvents
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.main.ChatBroadcastReceiver
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.application.zomato.user.usermanager.UserManager
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.SearchType
import com.zomato.ui.android.chat.ChatType
import com.zomato.ui.android.snippets.LocationSnippet
import com.zomato.ui.lib.data.action.ActionItemData

abstract class ConsumerLocationFragment : LocationFragment(), ChatBroadcastReceiver.ChatCountListener {

    var callback: Tooltip? = null
    private var unreadCount = 0

    /**
     * The back button's talkback text follows the entity name of the current location, which may
     * be null.
     */
    override fun getBackButtonTalkbackText() = LocationSnippet.getTalkbackText(LocationController.currentLocation()?.entityName)

    override fun openLocationSearch() {
        val config = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            showAddAddress = SharedPrefs.getBoolean("SHOW_ADD_ADDRESS_HOME", true) && AppUtils.hasOnlineOrdering(),
            source = getSearchSource()
        )
        activity?.let { LocationController.instance.startLocationSearch(it, config) }
        AnalyticsEvents.trackSearchLocationTapped(
            getSubtitle() ?: getSearchSourceName(getSearchSource()),
            config.sessionId
        )
    }

    override fun getLeftActionClickListener(): (() -> Boolean)? = {
            openLocationSearch()
            true
        }

    override fun onSnippetInflated(snippet: LocationSnippet) {
        snippet.setZeroActionIcon(ResourceUtils.getString(R.string.icon_font_search_thick))
    }

    override fun getFirstActionText() = ResourceUtils.getString(R.string.icon_font_bookmark_fill)

    override fun getLeftActionText() = getLocationLiveData()?.value?.leftActionIconFont?.code ?: ResourceUtils.getString(R.string.icon_font_location)
    override fun getSecondActionText() = ResourceUtils.getString(R.string.icon_font_location_fill)

    override fun getFirstActionClickListener(): View.OnClickListener? = View.OnClickListener {
        // Logged-out users go to login with a bookmark source tag instead of straight to
        // bookmarks.
        context?.let {
            if (AppUtils.isLoggedIn()) {
                startActivity(Intent(it, NitroBookmarksActivity::class.java))
            } else {
                startActivity(ZomatoActivity.createIntent(it, "ConsumerLocationBookmark"))
            }
        }
        // This runs even when there is no context and nothing was started.
        onBookmarkOpened()
    }

    open fun onBookmarkOpened() {}

    override fun getSecondActionClickListener(): View.OnClickListener? = ChatClickListener(this)

    override fun getDefaultAction() {
        val userModel = UserManager.cachedUserLiveData
        // The profile dot observer is attached only when the cached user asks for the red dot and
        // the snippet already exists.
        userModel?.value?.run {
            if (isShowProfileRedDot) {
                locationSnippet ?: return
                getLocationLiveData()?.let {
                    it.observe(this@ConsumerLocationFragment, LocationProfileDotObserver(it, this@ConsumerLocationFragment))
                }
            }
        }
    }

    internal class ChatClickListener(private val fragment: ConsumerLocationFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The chat opens with the last chat type saved in prefs, or the order type if none is
            // saved.
            ChatLauncher.startChat(fragment.context, ChatType.get(SharedPrefs.getString("last_chat_type", ChatType.ORDER.value)))
        }
    }

    /**
     * Any positive count shows the dot and zero hides it. The count is kept in prefs so
     * onFragmentShown can restore it. The chat action is shown even for zero, which lets a recent
     * chat stay reachable.
     */
    override fun onChatCountChanged(count: Int) {
        if (count > 0) {
            locationSnippet?.setSecondActionDotVisibility(true)
        } else {
            locationSnippet?.setSecondActionDotVisibility(false)
        }
        unreadCount = count
        SharedPrefs.putInt("unread_chat_count", count)
        locationSnippet?.setSecondActionVisibility(true)
        locationSnippet?.setSecondActionIcon(ResourceUtils.getString(R.string.icon_font_chat))
        locationSnippet?.setSecondActionClickListener(ChatClickListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        get(HostCallback::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver gets this fragment both as the listener and as the lifecycle owner.
        context?.let { ChatBroadcastReceiver(it, this, this) }
    }


    override fun onFragmentShown() {
        super.onFragmentShown()
        unreadCount = SharedPrefs.getInt("unread_chat_count", 0)
        // A value of -1 means no chat time was saved. Otherwise a chat within the last 60 minutes
        // counts as recent; for example, 59 minutes 59 seconds passes, since integer division
        // gives 59.
        val timestamp = SharedPrefs.getLong("last_chat_timestamp", -1L)
        var valid = false
        if (timestamp != -1L) {
            val diff = System.currentTimeMillis() - timestamp
            val diffInMin = diff / (1000 * 60)
            valid = diffInMin <= 60
        }
        // The chat action is restored only when there are unread messages or a recent chat;
        // otherwise the snippet is left as it is.
        if (unreadCount > 0 || valid) {
            onChatCountChanged(unreadCount)
        }
    }

    override fun isLocationUpdatesEnabled() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun handleLocationPrompt(event: String, prompt: ZomatoLocation.LocationPrompt) {
        when (event) {
            // Both GPS and permission prompts lead to the system location settings. Any other
            // event opens search, in precise mode only for the precise-location prompt type.
            EVENT_ENABLE_GPS, EVENT_ALLOW_LOCATION_PERMISSION -> {
                activity?.let {
                    LocationController.instance.openLocationSettings(it)
                    callback?.dismiss()
                }
            }
            else -> {
                activity?.let {
                    val locationSearchStarterConfig = LocationSearchActivityStarterConfig(
                        searchType = if (prompt.type == SELECT_PRECISE_LOCATION) SearchType.PRECIZE else SearchType.DEFAULT,
                        showAddAddress = AppUtils.hasOnlineOrdering()
                    )
                    LocationController.instance.startLocationSearch(it, locationSearchStarterConfig)
                    callback?.dismiss()
                }
            }
        }
    }

    fun handleActionItem(item: ActionItemData?) {
        // A null item or an unknown action type does nothing.
        when (item?.actionType) {
            "open_app_location_settings" -> {
                activity?.let { LocationController.instance.openLocationSettings(it) }
            }
            "update_location_manually" -> {
                openLocationSearch()
            }
        }
    }

    interface HostCallback

    // the home view model's side of the chat action (it takes nothing from it yet)
    interface ChatListener

    companion object {
        private const val EVENT_ENABLE_GPS = "ENABLE_GPS"
        private const val EVENT_ALLOW_LOCATION_PERMISSION = "ALLOW_LOCATION_PERMISSION"
        private const val SELECT_PRECISE_LOCATION = "SELECT_PRECISE_LOCATION"
    }
}
