/*
 * Supplies the user profile's tab pages from tabsData, where each tab's id chooses the fragment
 * for that page. The been-here tab gets a BeenHereFragment, and every other tab gets a
 * UserJourneyFeedListFragment set to reviews, blogs, photos or the dine line, each with a user id
 * bundle. Page titles and card data come from the same tab list, and the page count stays zero
 * until tabsData is set.
 */
package app.user.profile.tabs

import androidx.fragment.app.Fragment
import app.bootstrap.AppPrefs
import d.b.b.b.g1.card.CardData
import d.b.b.b.g1.card.CardData.CardFactory
import app.ui.util.CommonUtils
import androidx.fragment.app.FragmentManager as m
import androidx.fragment.app.FragmentStatePagerAdapter as s
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.application.zomato.user.profile.repository.UserJourneyRepository
import com.application.zomato.user.profile.tabs.TabType
import com.application.zomato.user.profile.views.UserJourneyFeedListFragment
import user.pagetab.UserPageTabs

class UserProfilePagerAdapter(supportFragmentManager: m) : s(supportFragmentManager),
    CardFactory {
    var tabsData: UserPageTabs? = null
    override fun getPageTitle(position: Int): CharSequence? = tabsData?.tabs?.get(position)?.title

    override fun getCount(): Int {
        return tabsData?.tabs?.size ?: 0
    }

    // no position is kept, so every page is rebuilt
    override fun getItemPosition(`object`: Any): Int = -2

    override fun getItem(position: Int): Fragment {
        // If tabsData, its tab list or the tab entry at this position is null, this throws
        // IllegalArgumentException.
        val data = tabsData ?: throw IllegalArgumentException()
        val tab = data.tabs?.get(position) ?: throw IllegalArgumentException()
        val type = tab.id

        // The id comes from selectedTab when it is set, and otherwise from the stored user id in
        // AppPrefs.
        val userId = data.selectedTab ?: AppPrefs.getUid()

        when (type) {
            TabType.USER_PROFILE_TAB_BEENTHERE -> {
                var bundleBeenHere = CommonUtils.createIntBundle("USER_ID_BUNDLE_KEY", userId)
                val fragBeenHere = BeenHereFragment()
                fragBeenHere.arguments = bundleBeenHere
                return fragBeenHere
            }

            else -> {
                var bundle = CommonUtils.createIntBundle("USERID", userId)
                // Reviews, blog and media tabs map to their journey types, and any other id,
                // including a null one, falls back to DINELINE.
                val fragType = type?.let {
                    when (it) {
                        TabType.USER_PROFILE_TAB_REVIEWS -> UserJourneyRepository.JourneyType.REVIEWS.type
                        TabType.USER_PROFILE_TAB_BLOG -> UserJourneyRepository.JourneyType.BLOGS.type
                        TabType.USER_PROFILE_TAB_MEDIA -> UserJourneyRepository.JourneyType.PHOTOS.type
                        else -> UserJourneyRepository.JourneyType.DINELINE.type
                    }
                } ?: UserJourneyRepository.JourneyType.DINELINE.type
                bundle.putInt("type", fragType)

                val fragment = UserJourneyFeedListFragment()
                fragment.arguments = bundle
                return fragment
            }
        }
    }

    override fun createCard(position: Int): CardData? {
        // A null tab list, tab or title still yields a card at this position, with an empty title.
        val title = tabsData?.tabs?.get(position)?.title ?: ""
        return CardData(position, title)
    }

}
