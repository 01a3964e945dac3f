/*
 * Shows one user's profile as a tab. It reads a user id and optional tracking data from the
 * fragment arguments and builds a ProfileViewModel from them. That view model feeds a pager with
 * tabs, a header and an overlay through TabsOverlayBinding. Its LiveData events go to small
 * observer and listener objects that are handed the fragment, and the companion object's helpers,
 * which take the fragment as an argument, open screens, show stats, share the profile or follow
 * deep links. onViewInflated builds everything in order: view model, pager, observers, toolbar,
 * then the status bar helper. A listener registered on a shared review event bus there is removed
 * in onDestroyView.
 */
package com.application.zomato.user.profile.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.EventRecord
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.network.request.SimpleSourceRequest
import app.data.events.ReviewEventBus
import app.nav.StatusBarController
import app.kit.design.views.extensions.common.ViewUtils2
import app.ui.binding3.TabsOverlayBinding
import app.user.profile.tabs.UserProfilePagerAdapter
import app.user.profile.feed.view.UserDetailsViewModel
import app.feed.items.ProfileViewModel
import app.profile.listeners.AppBarOffsetListener
import app.profile.listeners.AppBarResetObserver
import app.profile.listeners.ExpertSubzoneObserver
import app.profile.listeners.ProfileActionClickListener
import app.profile.listeners.ProfileDetailsObserver
import app.profile.listeners.ProfileModelObserver
import app.profile.listeners.ProfileRefreshListener
import app.profile.listeners.ProfileSecondaryClickListener
import app.profile.listeners.ProfileTertiaryClickListener
import app.profile.listeners.ProfileToolbarPushListener
import app.profile.listeners.SwipeRefreshOffsetListener
import app.profile.listeners.ToggleClickListener
import app.profile.listeners.ToolbarStateObserver
import app.profile.listeners.ToolbarTitleObserver
import app.data2.AppUtils
import app.user.listener.HomeUserContract
import app.bootstrap.AppPrefs
import app.upload.UploadManager
import com.application.zomato.R
import com.application.zomato.chooserestaurant.ChooseRestaurantActivity
import com.application.zomato.data.User
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.user.EditProfileActivity
import com.application.zomato.user.UserFollowActivity
import com.application.zomato.user.cover.view.CoverPhotoActivity
import com.application.zomato.user.expertDetail.view.ExpertStoryListActivity
import com.application.zomato.user.profile.model.UserHeaderData
import com.application.zomato.user.stats.UserStatFragment
import com.application.zomato.user.usermanager.UserFetcherImpl
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.views.SwipeRefreshLayout
import com.zomato.commons.common.PullToRefreshAudioHelperImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.photos.photos.model.Photo
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity
import com.zomato.notifications.receivers.pushreceiver.PushReceiver
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.observables.response.ReviewResponse
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.zomato.zdatakit.userModals.ExpertSubzone
import unnamed.FoodieStatsObserver
import unnamed.ProfileEventObserver
import unnamed.ProfileObserver
import unnamed.ProfileUserObserver
import java.util.Observable
import java.util.Observer

/**
 * Also a LifecycleObserver, but its own lifecycle is only used to attach pullToRefreshHelper; the
 * view-bound work is keyed to viewLifecycleOwner.
 */
class ProfileFragment : TabFragment(), LifecycleObserver {


    /**
     * Null until onViewInflated sets it; companion helpers such as shareProfile return early while
     * it is still null.
     */
    var viewModel: ProfileViewModel? = null

    /**
     * The base class binding cast to TabsOverlayBinding in onViewInflated; every later use goes
     * through ?. so a null binding silently skips view setup.
     */
    var overlayBinding: TabsOverlayBinding? = null
    var pagerAdapter: UserProfilePagerAdapter? = null
    /**
     * Set only at the end of onViewInflated and also registered as the app bar's offset listener,
     * so setupStatusBar does nothing before the view exists.
     */
    private var statusBarHelper: AppBarOffsetListener? = null
    /**
     * Kept so onDestroyView can remove the same instance from the singleton ReviewEventBus it was
     * added to.
     */
    private var reviewBusObserver: Observer? = null
    var isDataLoaded: Boolean = false
    /**
     * Added as an observer of the fragment lifecycle in onViewInflated.
     */
    val pullToRefreshHelper = PullToRefreshAudioHelperImpl()

    /**
     * Bundle.getInt with a default never returns null, so the elvis branch only runs when there
     * are no arguments at all; both paths fall back to the signed-in user's id, e.g. newInstance()
     * with no id stores AppPrefs.getUid() and this returns it.
     */
    private fun getUserId() = arguments?.getInt(USER_ID_BUNDLE_KEY, AppPrefs.getUid())
        ?: AppPrefs.getUid()

    /**
     * Only request code 850 is handled here, the same code openSelectMedia starts
     * SelectMediaActivity with; any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 850) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedMedia =
                    data.getSerializableExtra("selected_media_photo_list")
                // Requires a non-empty list under the "selected_media_photo_list" extra; a
                // cancelled pick, missing data or an empty list uploads nothing.
                if (selectedMedia != null && selectedMedia is ArrayList<*> && !ListUtils.isNullOrEmpty(
                        selectedMedia as ArrayList<*>?
                    )
                ) {
                    // Only the first selected item's image path is uploaded, even when several
                    // were picked.
                    UploadManager.uploadProfilePicture((selectedMedia as ArrayList<Photo>)[0].imagePath)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Converts the app bar's last vertical offset to a fraction, builds a status bar config from
     * it and pushes that to the helper's callback, the StatusBarController found in a parent.
     */
    override fun setupStatusBar() {
        statusBarHelper?.let { helper ->
            helper.callback?.setStatusBarConfig(
                AppBarOffsetListener.helper.createStatusBarConfig(
                    AppBarOffsetListener.helper.computeFraction(
                        helper.verticalOffset
                    )
                )
            )
        }
    }

    override fun getLayoutResourceId() = R.layout.profile_fragment

    /**
     * Order matters: the view model must exist before the pager, binding and observers use it, and
     * the toolbar must exist before statusBarHelper wraps it.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(pullToRefreshHelper)
        overlayBinding = super.getViewBinding() as TabsOverlayBinding?
        overlayBinding?.setLifecycleOwner(viewLifecycleOwner)
        // Rebuilt on every view inflation, but ViewModelProvider returns an existing
        // ProfileViewModel for this fragment when one is retained, in which case this factory and
        // its inputs go unused.
        val viewModel1 =
            UserDetailsViewModel(getUserId(), UserFetcherImpl())
        val trackingData = arguments?.getParcelable<TrackingData?>(TRACKING_DATA_BUNDLE_KEY)
        val factory = ProfileViewModel.ViewModelFactory(viewModel1, trackingData)
        viewModel = ViewModelProvider(this, factory)
            .get(ProfileViewModel::class.java)

        // Uses childFragmentManager so the tab pages are nested under this fragment and go away
        // with it.
        pagerAdapter = UserProfilePagerAdapter(childFragmentManager)
        overlayBinding?.viewPager?.setAdapter(pagerAdapter)
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        overlayBinding?.viewPager?.setOffscreenPageLimit(5)
        // viewModel was just assigned above, so the !! holds here; page changes are reported to
        // the view model as an OnPageChangeListener.
        overlayBinding?.viewPager?.addOnPageChangeListener(viewModel!!)
        overlayBinding?.tabs?.setupWithViewPager(overlayBinding?.viewPager)
        overlayBinding?.setPageViewModel(viewModel?.headerAdapter)
        overlayBinding?.setOverlayData(viewModel?.overLayData)
        overlayBinding?.setLoadingState(viewModel?.loadingLiveData)
        // The highlight view is optional in the layout; when present it gets a red rounded
        // rectangle where all eight radius entries are the same base spacing, plus a white color
        // and nano spacing size passed after the radii.
        view.findViewById<View>(R.id.highlight)?.let{
            val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
            ViewUtils2.setRoundedRectBackground(
                it,
                ResourceUtils.getColorById(R.color.sushi_red_500),
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                ),
                ResourceUtils.getColorById(R.color.sushi_white),
                ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
            )
        }

        // Each LiveData below gets its own observer object holding the fragment; several share one
        // observer class and differ only by the int passed in, which picks the behavior inside
        // that class.
        viewModel?.tabsLiveData?.observe(viewLifecycleOwner,
            ProfileModelObserver(
                this
            )
        )
        // A follow or unfollow changes the shown user's follower count (UserDetailsViewModel), which the header shows.
        viewModel?.repo?.followersCountLiveData?.observe(viewLifecycleOwner) {
            // The emitted value itself is ignored; the header is rebuilt from the repository's
            // current user and AppPrefs.getUid2().
            viewModel?.headerAdapter?.setItem(UserHeaderData(viewModel?.repo?.currentUser, AppPrefs.getUid2()))
        }
        viewModel?.pageScrollEvent?.observe(viewLifecycleOwner,
           ProfileEventObserver(
                3, this
            ))
        viewModel?.followListEvent?.observe(viewLifecycleOwner,
            ProfileDetailsObserver(
                this
            )
        )
        viewModel?.foodieEvent?.observe(viewLifecycleOwner, FoodieStatsObserver(0, this))
        viewModel?.foodieHeaderEvent?.observe(viewLifecycleOwner, FoodieStatsObserver(1, this))
        viewModel?.profileClickEvent?.observe(
            viewLifecycleOwner,
                ProfileUserObserver(
                0,
                this
            )
        )
        viewModel?.userClickEvent?.observe(
            viewLifecycleOwner,
                ProfileUserObserver(
                1,
                this
            )
        )
        viewModel?.backEvent?.observe(viewLifecycleOwner,  ProfileEventObserver(4, this))
        viewModel?.deeplinkEvent?.observe(viewLifecycleOwner, ProfileObserver(0, this))
        viewModel?.urlEvent?.observe(viewLifecycleOwner,  ProfileObserver(1, this))
        viewModel?.subzoneEvent?.observe(viewLifecycleOwner,
             ExpertSubzoneObserver(this)
        )
        viewModel?.loaderHideEvent?.observe(viewLifecycleOwner, ProfileEventObserver(0, this))
        viewModel?.retryEvent?.observe(
            viewLifecycleOwner,
             ProfileEventObserver(1, this)
        )
        viewModel?.dismissEvent?.observe(
            viewLifecycleOwner,
            ProfileEventObserver(2, this)
        )
        // loadingLiveData is both bound to the layout through setLoadingState and observed here by
        // AppBarResetObserver.
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner,
             AppBarResetObserver(this)
        )

        // Runs after all observers are attached; the same call is repeated later whenever the
        // review bus publishes a matching payload.
        viewModel?.refreshIfStale()

        // Sizes the placeholder view to the status bar height so the layout under it starts below
        // the status bar.
        overlayBinding?.root?.findViewById<View>(R.id.status_bar_dummy)?.layoutParams?.height =
            ViewUtils.getStatusBarHeight()

        val toolbarLayout = overlayBinding?.root?.findViewById<Toolbar?>(R.id.toolbar)
        val appBarLayout = overlayBinding?.root?.findViewById<AppBarLayout?>(R.id.app_bar_layout)
        val swipeRefreshLayout =
            overlayBinding?.root?.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)
        // The swipe layout found here (possibly null) is handed to a listener driven by the app
        // bar offset.
        appBarLayout?.addOnOffsetChangedListener(SwipeRefreshOffsetListener(swipeRefreshLayout))
        // Pull to refresh is delegated to ProfileRefreshListener, which receives the fragment.
        swipeRefreshLayout?.setOnRefreshListener(ProfileRefreshListener(this))

        // The toolbar is built in code and added into the layout's Toolbar container below; the
        // page title LiveData drives its title.
        val zToolBar = ZToolBar(context, ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION)
        // Null when no parent implements HomeUserContract; the checks below treat null as not
        // logged in and no user data loaded.
        val parentComponent = getFromParent(HomeUserContract::class.java)
        viewModel?.pageTitle?.observe(viewLifecycleOwner, ToolbarTitleObserver(zToolBar))

        toolbarLayout?.addView(zToolBar)
        // The != true comparison makes a null parent pick the same left icon type as a logged-out
        // user.
        zToolBar.setLeftIconType(if (parentComponent?.isUserLoggedIn() != true) {
            0
        } else {
            2
        })
        zToolBar.setOnLeftIconClickListener(ToggleClickListener(parentComponent))
        zToolBar.setLeftIconVisible(true)
        zToolBar.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
        // Transparent by default; the logged-out branch below switches it to black.
        zToolBar.setCustomToolbarColor(ResourceUtils.getColorById(R.color.color_transparent))
        zToolBar.setToolbarIconsColor(ResourceUtils.getColorById(R.color.sushi_white))

        // Three toolbar setups. Logged out with no loaded parent data: no actions, black bar. The
        // signed-in user's own profile: notification count, push listener, share icon and two
        // action listeners. Anyone else's profile: share icon with a single listener.
        if (!AppUtils.isLoggedIn() && (parentComponent == null || !parentComponent.isUserDataLoaded())) {
            zToolBar.setSecondActionVisibility(View.GONE)
            zToolBar.setCustomToolbarColor(ResourceUtils.getColorById(R.color.sushi_black))
            zToolBar.setToolbarIconsColor(ResourceUtils.getColorById(R.color.sushi_white))
        } else if (getUserId() == AppPrefs.getUid()) {
            // Notification count changes are reflected on the toolbar through
            // ToolbarStateObserver.
            viewModel?.notificationsCount
                ?.observe(viewLifecycleOwner, ToolbarStateObserver(this, zToolBar))
            context?.let {
                // The PushReceiver is constructed with the fragment and a toolbar listener but not
                // stored in any field.
                PushReceiver(
                    it,
                    this,
                    ProfileToolbarPushListener(
                        this,
                        zToolBar
                    )
                )
            }
            val bellIcon: String = ResourceUtils.getString(R.string.icon_font_bell_fill)
            zToolBar.setFirstActionIconFontSource(ResourceUtils.getString(R.string.icon_font_share_thick))
            zToolBar.setFirstIconVisibility(true)
            // The second action gets a click listener just below, but stays hidden here.
            zToolBar.setSecondActionVisibility(View.GONE)
            zToolBar.setOnFirstActionClickListener(ProfileActionClickListener(this))
            zToolBar.setOnSecondActionClickListener(ProfileSecondaryClickListener(this))
        } else {
            zToolBar.setFirstIconVisibility(true)
            zToolBar.setFirstActionIconFontSource(ResourceUtils.getString(R.string.icon_font_share_thick))
            zToolBar.setSecondActionVisibility(View.GONE)
            zToolBar.setOnFirstActionClickListener(ProfileTertiaryClickListener(this))
        }

        // Needs the finished toolbar and the parent StatusBarController; setupStatusBar reads its
        // offset and callback later.
        statusBarHelper =
            AppBarOffsetListener(
                zToolBar,
                getFromParent(StatusBarController::class.java)
            )
        (overlayBinding?.root?.findViewById<View>(R.id.app_bar_layout) as? AppBarLayout)?.addOnOffsetChangedListener(
            statusBarHelper!!
        )
        // Reload the profile whenever a review or source request is published
        reviewBusObserver = object : Observer {
            // Any other payload published on the bus is ignored.
            override fun update(observable: Observable?, o: Any?) {
                if (o is SimpleSourceRequest || o is ReviewResponse) {
                    viewModel?.refreshIfStale()
                }
            }
        }
        // The bus is a process-wide singleton, so this registration must be undone in
        // onDestroyView or the bus keeps a reference to this fragment after its view is gone.
        ReviewEventBus.getInstance().addObserver(reviewBusObserver)


    }

    override fun goToTopLevel() = true

    override fun onDestroyView() {
        // Removed before super.onDestroyView and the field cleared, so the next onViewInflated
        // registers a fresh observer and never a second copy of this one.
        reviewBusObserver?.let { ReviewEventBus.getInstance().deleteObserver(it) }
        reviewBusObserver = null
        super.onDestroyView()
    }

    /**
     * Every helper takes the fragment as a parameter instead of using this, and most do nothing
     * when the fragment has no activity or context.
     */
    companion object {

        /**
         * Shared by newInstance, which writes these keys, and getUserId and onViewInflated, which
         * read them.
         */
        private const val USER_ID_BUNDLE_KEY = "USER_ID_BUNDLE_KEY"
        private const val TRACKING_DATA_BUNDLE_KEY = "TRACKING_DATA_BUNDLE_KEY"

        /**
         * Does nothing if the fragment is not attached to an activity.
         */
        fun openChooseRestaurantForPhotos(
            fragment: ProfileFragment
        ) {
            fragment.activity?.let {
                ChooseRestaurantActivity.start(
                    it,
                    ChooseRestaurantActivity.Target.TARGET_PHOTOS
                )
            }
        }


        /**
         * Started from the fragment, not the activity, so the result comes back to this fragment's
         * onActivityResult under the matching code 850.
         */
        fun openSelectMedia(
            fragment: ProfileFragment
        ) {
            fragment.context?.let {
                val intent = Intent(it, SelectMediaActivity::class.java)
                intent.putExtra("source", SelectMediaSource.EDIT_PROFILE)
                fragment.startActivityForResult(intent, 850)
            }
        }

        /**
         * Same as the photo picker entry above but with the review target.
         */
        fun openChooseRestaurantForReview(
            fragment: ProfileFragment

        ) {
            fragment.activity?.let {
                ChooseRestaurantActivity.start(
                    it,
                    ChooseRestaurantActivity.Target.TARGET_REVIEW
                )

            }
        }

        /**
         * Tracking data is only put in the bundle when non-null, so onViewInflated then reads null
         * for it.
         */
        fun newInstance(
            userId: Int = AppPrefs.getUid(),
            trackingData: TrackingData? = null
        ): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putInt(USER_ID_BUNDLE_KEY, userId)

            trackingData?.let {
                args.putParcelable(TRACKING_DATA_BUNDLE_KEY, it)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Logs an analytics event for four known hosts under the scheme checked below, then opens
         * the link. The open call at the end runs for every input, including null, empty or
         * unknown hosts, as long as the fragment has a context.
         */
        fun handleDeepLink(
            fragment: ProfileFragment,
            deeplink: String?
        ) {
            deeplink?.let {
                if (!it.isEmpty()) {
                    val uri = Uri.parse(deeplink)
                    // Only the host is matched, so a link whose host is order_history logs
                    // tapped_order_history whatever its path or query; other schemes log nothing.
                    if ("zomato" == uri.scheme) {
                        uri.host?.let {
                            when (it) {
                                "gold_home" -> {
                                    // Each branch sends an event for page profile_home of type
                                    // button_tap with empty label, value and details; the branches
                                    // differ only in event and action names.
                                    val builder = EventRecord.builder()
                                    builder.eventName = "zomato_red_visits_tapped"
                                    builder.pageName = "profile_home"
                                    builder.actionName = "zomato_red_visits_tapped"
                                    builder.label = ""
                                    builder.value = ""
                                    builder.eventType = "button_tap"
                                    builder.details = ""
                                    builder.send()
                                }
                                "order_history" -> {
                                    val builder = EventRecord.builder()
                                    builder.eventName = "tapped_order_history"
                                    builder.pageName = "profile_home"
                                    builder.actionName = "tapped_order_history"
                                    builder.label = ""
                                    builder.value = ""
                                    builder.eventType = "button_tap"
                                    builder.details = ""
                                    builder.send()
                                }
                                "zloyaltywebview" -> {
                                    // Here the event name and the action name differ, unlike the
                                    // other branches.
                                    val builder = EventRecord.builder()
                                    builder.eventName = "user_piggybank"
                                    builder.pageName = "profile_home"
                                    builder.actionName = "tapped_piggybank"
                                    builder.label = ""
                                    builder.value = ""
                                    builder.eventType = "button_tap"
                                    builder.details = ""
                                    builder.send()
                                }
                                "tr_history" -> {
                                    val builder = EventRecord.builder()
                                    builder.eventName = "table_bookings_page"
                                    builder.pageName = "profile_home"
                                    builder.actionName = "table_bookings_page"
                                    builder.label = ""
                                    builder.value = ""
                                    builder.eventType = "button_tap"
                                    builder.details = ""
                                    builder.send()
                                }
                            }
                        }

                    }
                }
            }
            // Runs after any logging, so the event is sent before navigation starts.
            fragment.context?.let { ActivityUtils.openDeeplink(it, deeplink, null) }
        }

        /**
         * Exposes the fragment's getFromParent lookup to callers outside the class.
         */
        fun getParentComponent(
            fragment: ProfileFragment,
            c: Class<*>
        ) = fragment.getFromParent(c)


        fun onToolbarIconClick(
            fragment: ProfileFragment,
            zToolBar: ZToolBar,
            iconType: Int
        ) {
        }

        /**
         * Starts CoverPhotoActivity with no extras; the user argument is not read.
         */
        fun openCoverPhoto(
            fragment: ProfileFragment,
            user: User?
        ) {
             fragment.activity?.let {
                it.startActivity(Intent(it, CoverPhotoActivity::class.java))
             }
        }

        fun openEditProfile(
            fragment: ProfileFragment,
            user: User?
        ) {
            // A null user opens nothing.
            if(user == null) {
                return
            }
            
            // Copies the user's profile fields into extras under fixed keys, with trigger_page
            // always set to "Settings_page".
            val intent = Intent(fragment.context, EditProfileActivity::class.java)
            intent.putExtra("name", user.get_name())
            intent.putExtra("city", user.get_city())
            intent.putExtra("phone", user.mobile)
            intent.putExtra("bio", user.bio)
            intent.putExtra("thumb_exists", user.isThumbExists)
            intent.putExtra("thumb_url", user.get_thumb_image())
            intent.putExtra("city_id", user.cityId)
            intent.putExtra("vanity_url", user.vanityUrl)
            intent.putExtra("cover_photo", user.coverPhoto)
            intent.putExtra("country_id", user.countryId)
            intent.putExtra("country_isd_code", user.countryISDCode)
            intent.putExtra("tour_obj", user.tourObj)
            intent.putExtra("trigger_page", "Settings_page")
            fragment.startActivity(intent)
        }

        fun openExpertiseActivity(
            fragment: ProfileFragment,
            subzone: ExpertSubzone?
        ) {
            // Returns early without a context or subzone; subzone.user is then read directly for
            // the user extras.
            if (fragment.context == null || subzone == null) return
            val intent = Intent(fragment.context, ExpertStoryListActivity::class.java)
            intent.putExtra("user_compact", subzone.user)
            intent.putExtra("expertise_subzone_name", subzone.subzoneName)
            intent.putExtra("expertise_subzone_id", subzone.subzoneId)
            intent.putExtra("expertise_user_id", subzone.user.id)
            intent.putExtra("expertise_user_name", subzone.user.get_name())
            intent.putExtra("exprtise_user_thumb", subzone.user.get_thumb_image())
            intent.putExtra("expertise_user_verified", subzone.user.isVerifiedUser)
            // The counts are passed as strings, not ints, so whatever reads them must read string
            // extras.
            intent.putExtra("expertise_num_reviews", subzone.user.reviewsCount.toString())
            intent.putExtra("expertise_num_followers", subzone.user.followersCount.toString())
            intent.putExtra("expertise_hash", subzone.uniqueHash)
            intent.putExtra("expertise_subzone_reviews", subzone.reviewsCount.toString())
            intent.putExtra("expertise_stats_string", subzone.statsString)
            // Photos are attached only when the list is non-empty, which also means get(0) in the
            // catch block has an element to return.
            if (subzone.photos != null && subzone.photos.size > 0) {
                try {
                    // If attaching the whole list throws OutOfMemoryError, the error is logged and
                    // a one-photo list is put under the same key instead.
                    intent.putExtra("expertise_photos", subzone.getPhotos())
                } catch (e: OutOfMemoryError) {
                    ZCrashLogger.logExceptionAsync(e)
                    // Fall back to passing only the first photo
                    val photoList = ArrayList<ZPhotoDetails>()
                    photoList.add(subzone.getPhotos().get(0))
                    intent.putExtra("expertise_photos", photoList)
                }
            }
            // Sent whether or not photos were attached, so the full count is still there when only
            // one photo, or none, was passed.
            intent.putExtra("expertise_photos_count", subzone.numPhotos)
            fragment.startActivity(intent)
        }

        fun openUserFollowList(
            fragment: ProfileFragment,
            followListState: ProfileViewModel.FollowListState?
        ) {
            // A null state opens nothing; otherwise each field of the state is copied into extras
            // for UserFollowActivity.
            if (followListState == null) return
            val intent = Intent(fragment.context, UserFollowActivity::class.java)
            intent.putExtra("USERID", followListState.userId)
            intent.putExtra("user_name", followListState.userName)
            intent.putExtra("mType", followListState.type)
            intent.putExtra("followers_count", followListState.followersCount)
            intent.putExtra("following_count", followListState.followingCount)
            intent.putExtra("mutual_followers_count", followListState.mutualFollowersCount)
            intent.putExtra("initial_selected_state", followListState.listSource)
            fragment.startActivity(intent)
        }

        fun showUserStats(
            fragment: ProfileFragment,
            foodieSummary: ProfileViewModel.FoodieSummary?
        ) {
            // Same bundle as showUserStatsSheet; the two differ only in the second argument passed
            // to UserStatFragment.newInstance (false here, true there).
            if (foodieSummary == null) return
            val bundle = Bundle()
            bundle.putInt("USERID", foodieSummary.userId)
            bundle.putString("stats_user_name", foodieSummary.userName)
            bundle.putString("stats_user_thumb", foodieSummary.thumbUrl)
            bundle.putBoolean("stats_user_verified", foodieSummary.isVerified)
            bundle.putInt("stats_num_reviews", foodieSummary.reviewsCount)
            bundle.putString("color", foodieSummary.color)
            // Shown on the child fragment manager under the tag "UserStatFragment".
            UserStatFragment.newInstance(bundle, false, true)
                .show(fragment.childFragmentManager, "UserStatFragment")
        }

        fun showUserStatsSheet(
            fragment: ProfileFragment,
            foodieSummary: ProfileViewModel.FoodieSummary?
        ) {
            if (foodieSummary == null) return
            val bundle = Bundle()
            bundle.putInt("USERID", foodieSummary.userId)
            bundle.putString("stats_user_name", foodieSummary.userName)
            bundle.putString("stats_user_thumb", foodieSummary.thumbUrl)
            bundle.putBoolean("stats_user_verified", foodieSummary.isVerified)
            bundle.putInt("stats_num_reviews", foodieSummary.reviewsCount)
            bundle.putString("color", foodieSummary.color)
            UserStatFragment.newInstance(bundle, true, true)
                .show(fragment.childFragmentManager, "UserStatFragment")
        }

        fun openUrl(
            fragment: ProfileFragment,
            url: String?
        ) {
            // A null url or a detached fragment opens nothing.
            if (url == null) return
            fragment.activity?.let { ActivityUtils.openLink(it, url, null) }
        }

        /**
         * Logs a profile share tap, then opens the system share chooser with plain text made of an
         * intro and a profile link. The link is a fixed prefix followed by the repository's user
         * id, so id 42 gives the prefix followed by 42.
         */
        fun shareProfile(
            fragment: ProfileFragment

        ) {
            val viewModel = fragment.viewModel ?: return
            val builder = EventRecord.builder()
            builder.eventName = "profile_share_tap"
            builder.pageName = "profile_home"
            builder.actionName = "tapped_profile_share"
            builder.label = ""
            builder.value = ""
            builder.eventType = "button_tap"
            builder.details = ""
            builder.send()
            val id = viewModel.repo.getUserIdOrDefault()
            val userCompact = viewModel.repo.currentUser
            val name = userCompact?.get_name()
            val url = "https://zoma.to/u/" + id
            // The self text is used when the id matches the signed-in user; otherwise the others
            // text is formatted with the user's name, which is null when the repository has no
            // current user.
            val intro =
                if (AppPrefs.getUid() == id) ResourceUtils.getString(R.string.share_user_self) else ResourceUtils.getStringWithArgs(
                    R.string.share_user_others,
                    name
                )
            val shareMessage = intro + url
            if (shareMessage != null) {
                // The chooser's title comes from the toast_share_longpress string resource.
                fragment.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, shareMessage),
                        ResourceUtils.getString(R.string.toast_share_longpress)
                    )
                )
            }
        }
    }
}
