/*
 * Pairs a selected tab index with an optional list of tabs.
 */
package user.pagetab

import com.application.zomato.data.UserPageTab

class UserPageTabs(val selectedTab: Int, val tabs: List<UserPageTab>?)
