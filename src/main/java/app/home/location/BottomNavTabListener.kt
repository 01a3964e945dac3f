/*
 * Handles a bottom-bar tab click. It records profile session end or begin events when the click
 * leaves or enters the profile tab, stores the clicked id as the view model's selected tab, posts
 * a tab_bar_button_tapped lifecycle record and pushes a Bottom_Nav_Bar_Tapped CleverTap event. The
 * profile checks compare against the previously selected tab, so they must run before
 * selectedTabId is overwritten.
 */
package app.home.location

import analytics.CleverTapManager
import app.analytics3.JumboFacade
import app.analytics.event.EventRecord
import app.tracking.TrackerHelper
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar
import com.application.zomato.tabbed.data.TabEnum
import com.application.zomato.tabbed.home.HomeActivity

class BottomNavTabListener(val activity: HomeActivity) : BottomNavigationBar.OnTabClickListener {
    override fun onTabClicked(position: Int, id: String?, name: String?) {
        // Here vm.selectedTabId still holds the previous tab, which both profile checks depend on.
        val vm = HomeActivity.getViewModelOf(activity)

        // send event if switched from profile to other
        if (vm.selectedTabId == TabEnum.TAB_TYPE_PROFILE.id && vm.selectedTabId != id) {
            EventRecord.newBuilder().apply { // eg: ("profile_session_end", "profile_home", "profile_session_end", "", "", "", "")
                this.name = "profile_session_end"
                this.category = "profile_home"
                this.action = "profile_session_end"
                this.pageUrl = ""
                this.source = ""
                this.value = ""
                this.label = ""
            }.send()
        }

        // send event if switched from other to profile
        if (id == TabEnum.TAB_TYPE_PROFILE.id && vm.selectedTabId != TabEnum.TAB_TYPE_PROFILE.id) {
            EventRecord.newBuilder().apply { // eg: ("profile_session_begin", "profile_home", "profile_session_begin", "", "", "", "")
                this.name = "profile_session_begin"
                this.category = "profile_home"
                this.action = "profile_session_begin"
                this.pageUrl = ""
                this.source = ""
                this.value = ""
                this.label = ""
            }.send()
        }

        // The !! throws if the bar passes a null id.
        vm.selectedTabId = id!!
        val builder = EventRecord.newBuilder().apply {
            this.name = "tab_bar_button_tapped"
            this.category = "home_tab"
            this.action = name ?: ""
            this.label = "$position"
            this.value = "button_tap"
            // For the membership tab, pageUrl carries "1" when home data reports the user as
            // red-enabled. It carries "0" otherwise, including when that data has not loaded.
            if (TabEnum.TAB_TYPE_MEMBERSHIP.id == id) {
                this.source = "gold_member"
                this.pageUrl = (
                        if (vm.repository.homeDataLiveData.value?.data?.redData?.isUserRedEnabled() == true) "1" else "0")
            }
            // A go-out click pushes an extra CleverTap event with Button_Rank set to the enum
            // constant's name. The general event below is still pushed, so such a click yields two
            // Bottom_Nav_Bar_Tapped events.
            if (TabEnum.TAB_TYPE_GOOUT.id == id) {
                val clevertap = CleverTapManager.getInstance()
                val event = TrackerHelper.getCleverTapEvent("Bottom_Nav_Bar_Tapped")
                event.addProperty("Button_Clicked", "GO OUT")
                event.addProperty("Button_Rank", TabEnum.TAB_TYPE_GOOUT.name)
                clevertap.pushEvent(event)
            }
        }
        JumboFacade.postUserLifecycle(builder.build())

        val clevertap = CleverTapManager.getInstance()
        val event = TrackerHelper.getCleverTapEvent("Bottom_Nav_Bar_Tapped")
        event.addProperty("Button_Clicked", id)
        event.addProperty("Button_Rank", position)
        clevertap.pushEvent(event)
    }
}
