/*
 * Hosts a ProfileFragment as a child screen inside this tab, passes status bar requests up to the
 * parent only while the tab is visible, and covers the page with a blurred overlay and login
 * target when no user is logged in. newInstance stores the tracking data in the arguments, and
 * onViewInflated either reuses the child found by tag or builds a new one from those arguments.
 * onFragmentShown then switches the overlay on the login state. setUserVisibleHint keeps the
 * child's visibility in step with the tab, and get lets other components look up this fragment or
 * its status bar relay by class.
 */
package com.application.zomato.tabbed.user

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.nav.ComponentProvider
import app.nav.StatusBarController
import app.ui.binding3.HomeUserFragmentBinding as HomeUserBinding
import app.data2.AppUtils
import app.tabs.nav.FragmentUtils
import app.tabs.nav.PageNavigator
import app.tabs.TabInteractor
import app.user.listener.HomeUserContract
import app.user.listener.HomeUserImageListener
import app.user.listener.LoginButtonClickListener
import com.application.zomato.R
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.profile.views.ProfileFragment
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader

class HomeUserFragment : TabFragment(), Observer<Int>, HomeUserContract, ComponentProvider {

    /**
     * Assigned in onViewInflated and null before that, so every use goes through a safe call.
     */
    var binding: HomeUserBinding? = null

    /**
     * Stays null until onViewInflated runs, which is what goToTopLevel reports.
     */
    private var profileFragment: ProfileFragment? = null

    /**
     * Comes from the host in onAttach and is null when the host does not implement
     * DrawerCallbacks, so showLoginScreen then does nothing.
     */
    private var drawerListener: DrawerFragment.DrawerCallbacks? = null

    companion object {
        /** The tab's tracking data goes in the arguments, which onViewInflated hands to the profile fragment. */
        fun newInstance(trackingData: TrackingData?) = HomeUserFragment().apply {
            arguments = Bundle().apply { putParcelable("TRACKING_DATA_BUNDLE_KEY", trackingData) }
        }
    }

    interface HomeUserCallback


    /**
     * Hands status bar calls to the parent's controller only when this tab is visible, so a hidden
     * tab cannot change the shared status bar; get hands out this object for StatusBarController
     * lookups.
     */
    private val statusBarListener = object : StatusBarController {
        override fun setStatusBarConfig(statusBarConfig: StatusBarConfig) {
            if (userVisibleHint) {
                getFromParent(StatusBarController::class.java)?.setStatusBarConfig(
                    statusBarConfig
                )
            }
        }

        override fun hideStatusBar() {
            // Passed up under the same rule as the status bar config: only from the visible tab.
            if (userVisibleHint) {
                getFromParent(StatusBarController::class.java)?.hideStatusBar()
            }
        }

    }

    public override fun getLayoutResourceId(): Int = R.layout.home_user_fragment

    public override fun setupStatusBar() {
        getFromParent(StatusBarController::class.java)?.apply {
            setStatusBarConfig(
                StatusBarConfig(
                    true,
                    StatusBarConfig.StatusBarColorType.DARK,
                    ResourceUtils.getColorById(R.color.color_transparent)
                )
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> get(clazz: Class<T>): T? =
        when {
            // The checks run in order and use isAssignableFrom, so asking for a supertype of this
            // class, such as Object, returns the fragment itself before the status bar case is
            // checked.
            clazz.isAssignableFrom(HomeUserFragment::class.java) -> this as T
            clazz.isAssignableFrom(StatusBarController::class.java) -> statusBarListener as T
            else -> null
        }

    override fun isUserLoggedIn(): Boolean {
        return true
    }

    override fun isUserDataLoaded(): Boolean {
        return false
    }

    override fun goToTopLevel(): Boolean {
        return profileFragment != null
    }

    /**
     * @inheritDoc
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TabInteractor) {
            val tabInteractor = context
        }
        drawerListener = context as? DrawerFragment.DrawerCallbacks
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // When logged in, the overlay is hidden and its bitmap is cleared. Otherwise the overlay
        // is shown, the blurred drawable is loaded at full screen size, the login layout gets a
        // click listener built with 1000L, and the parent is asked to open the profile page.
        if (AppUtils.isLoggedIn()) {
            binding?.apply {
                blurOverlay?.visibility = View.GONE
                blurredImage?.setImageBitmap(null)
            }
        } else {
            binding?.apply {
                blurOverlay?.visibility = View.VISIBLE
            }
            ZImageLoader.loadResourceWithSize(
                context,
                R.drawable.profile_blurred,
                ViewUtils.getScreenWidth(),
                ViewUtils.getScreenHeight(),
                HomeUserImageListener(this)
            )
            binding?.loginLayout?.setOnClickListener(LoginButtonClickListener(this, 1000L))
            getFromParent(PageNavigator::class.java)?.openPage(PageTypeEnum.PAGE_PROFILE)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The child fragment would otherwise keep its own visibility hint, which is separate from
        // the tab's.
        profileFragment?.setUserVisibleHint(isVisibleToUser)
    }

    public override fun showLoginScreen() {
        if (drawerListener != null) {
            drawerListener!!.onDrawerClosed()
        }
    }

    override fun refreshUserData() {
    }


    public override fun onViewInflated(v: View, bundle: Bundle?) {
        binding = getViewBinding() as HomeUserBinding?
        profileFragment = childFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileFragment
            ?: ProfileFragment.newInstance(
                trackingData = arguments?.getParcelable<TrackingData>("TRACKING_DATA_BUNDLE_KEY")
            )

        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, profileFragment!!, "ProfileFragment")
            // Unlike commit, this does not throw if the state was already saved, but the replace
            // can then be lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun onChanged(t: Int?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the child fragments along with the view, so the next onViewInflated starts
        // without the old ones.
        FragmentUtils.removeAllFragments(childFragmentManager)
        childFragmentManager.fragments.forEach { fragment ->
            fragment.javaClass.simpleName
        }
    }
}
