/*
 * Drives a user profile screen. From construction it observes the repo's user resource without a
 * lifecycle and turns each SUCCESS, ERROR or LOADING update into header data, tabs, overlay state,
 * page title and analytics; it removes that observer in onCleared. Header callbacks read
 * repo.currentUser, send analytics where needed and publish one-shot SingleLiveEvent values for
 * the screen to consume. The isLoading flag, changed only through setLoading, decides whether
 * errors and loading states produce an overlay or are absorbed. The error overlay's retry listener
 * calls back into refreshIfStale, and ViewPager selection sends feed-session analytics based on
 * the previously selected page.
 */
package app.feed.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics3.JumboFacade
import app.analytics.event.EventRecord
import analytics.SingleLiveEvent
import app.network.util.NetworkUtils
import app.bootstrap.AppPrefs
import app.quatelin.EngagementTracker
import app.user.profile.feed.view.UserDetailsViewModel
import user.pagetab.UserPageTabs
import app.upload.UploadManager
import app.ui.util.CommonUtils
import com.application.zomato.data.User
import com.application.zomato.tabbed.data.TrackingData
import com.application.zomato.user.profile.model.UserHeaderData
import com.application.zomato.user.usermanager.UserManager
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.zdatakit.userModals.ExpertSubzone

/**
 * trackingData is optional; when it is null, both page-load analytics calls in onChanged are
 * skipped.
 */
class ProfileViewModel @JvmOverloads constructor(val repo: UserDetailsViewModel, private val trackingData: TrackingData? = null) : ViewModel(), Observer<Any>, UserHeaderItem.UserHeaderListener, ViewPager.OnPageChangeListener {
    class FoodieSummary(val userId: Int, val userName: String, val thumbUrl: String, val isVerified: Boolean, val reviewsCount: Int, val color: String)

    /**
     * listSource keeps its default of 0 in onShowFollowers; onShowFollowing passes 1 and
     * onShowExpertise passes 2.
     */
    class FollowListState(val userId: Int,
                          val userName: String,
                          val type: String,
                          val followersCount: Int,
                          val followingCount: Int,
                          val mutualFollowersCount: Int,
                          val listSource: Int = 0)

    class ViewModelFactory(private val repo: UserDetailsViewModel,
                           private val trackingData: TrackingData? = null)
        : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a ProfileViewModel for every request, ignoring modelClass, with the repo and
         * trackingData given to the factory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(repo, trackingData) as T
    }

    /**
     * While true, onChanged shows no progress overlay for LOADING, and an ERROR only clears the
     * flag instead of showing the error overlay.
     */
    private var isLoading: Boolean = false
    /**
     * Receives this as its listener, so header taps come back through the UserHeaderListener
     * overrides below.
     */
    val headerAdapter = UserHeaderItem(this)
    val overLayData = MutableLiveData<CyraVioData>()
    /**
     * The Void events carry no payload; each is fired by assigning null, so only the emission
     * matters.
     */
    val loaderHideEvent = SingleLiveEvent<Void>()
    val pageScrollEvent = SingleLiveEvent<Void>()
    val followListEvent = SingleLiveEvent<FollowListState>()
    val foodieEvent = SingleLiveEvent<FoodieSummary>()
    val subzoneEvent = SingleLiveEvent<ExpertSubzone>()
    val foodieHeaderEvent = SingleLiveEvent<FoodieSummary>()
    val profileClickEvent = SingleLiveEvent<User>()
    val userClickEvent = SingleLiveEvent<User>()
    val backEvent = SingleLiveEvent<Void>()
    val deeplinkEvent = SingleLiveEvent<String>()
    val urlEvent = SingleLiveEvent<String>()
    val retryEvent = SingleLiveEvent<Void>()
    val dismissEvent = SingleLiveEvent<Void>()
    val pageTitle = SingleLiveEvent<String>()
    val notificationsCount: LiveData<Int>
    val tabsLiveData = MutableLiveData<UserPageTabs>()
    /**
     * Keeps profile_page_loaded to at most one send per ViewModel instance, even when SUCCESS
     * arrives repeatedly.
     */
    private var pageLoadTracked = false
    /**
     * Holds the last selected page index (written in onPageSelected).
     */
    private var selectedPage: Int = 0
    /**
     * Mirrors isLoading; it is written only in setLoading.
     */
    val loadingLiveData = MutableLiveData<Boolean?>()

    init {
        // observeForever is not tied to a lifecycle, so onCleared must remove this observer or the
        // repo keeps a reference to this ViewModel.
        repo.userLiveData.observeForever(this)
        // An identity map that exposes the repo's unread count as read-only LiveData.
        notificationsCount = Transformations.map(repo.unreadCountLiveData) { it }
        // Starts a feed session at construction, while selectedPage is 0, the same page for which
        // onPageSelected starts one.
        EngagementTracker.trackFeedSessionBegin()
    }

    override fun onShowFollowers() {
        // Each callback that needs the user returns silently when repo.currentUser is null and
        // sends neither analytics nor events.
        val user = repo.currentUser ?: return
        val state = FollowListState(user.id, user._name, "network_lists", user.followersCount, user.followingCount, user.mutualFollowersCount)

        // The analytics event is sent before the follow list event is published.
        trackFollowersClick(user)

        followListEvent.setValue(state)
    }

    override fun onShowFollowing() {
        val user = repo.currentUser ?: return
        trackFollowingClick(user)

        followListEvent.setValue(FollowListState(user.id, user._name, "network_lists", user.followersCount, user.followingCount, user.mutualFollowersCount,
            1))
    }

    override fun onShowJourney() {
        backEvent.value = null
    }

    override fun onFollowToggled(isFollowing: Boolean) {
        val user = repo.currentUser ?: return
        val builder = EventRecord.builder()
        builder.eventName = "user_follow_unfollow"
        builder.category = "profile_home"
        // isFollowing true maps to tapped_follow and 1 for UploadManager; false maps to
        // tapped_un_follow and 0.
        builder.action = if (isFollowing) "tapped_follow" else "tapped_un_follow"
        builder.var1 = user.id.toString()
        builder.var2 = "user"
        builder.var3 = "button_tap"
        builder.var4 = ""
        builder.send()

        // Called after the analytics event, with the same user id.
        UploadManager.followUser(user.id, if (isFollowing) 1 else 0)
    }

    override fun onShowBlog() {
        val user = repo.currentUser ?: return
        val summary = FoodieSummary(user.id, user._name, user._thumb_image, user.isVerifiedUser, user.reviewsCount, user.levelColor)

        val builder = EventRecord.builder()
        builder.eventName = "profile_foodie_user"
        builder.category = "profile_home"
        builder.action = "tapped_profile_foodie"
        builder.var1 = user.id.toString()
        builder.var2 = ""
        builder.var3 = "button_tap"
        builder.var4 = ""
        builder.send()

        foodieEvent.setValue(summary)
    }

    override fun onShowCover() {
        val user = repo.currentUser ?: return
        // Publishes the same summary as onShowBlog on foodieEvent but sends no analytics.
        foodieEvent.setValue(FoodieSummary(user.id, user._name, user._thumb_image, user.isVerifiedUser, user.reviewsCount, user.levelColor))
    }

    override fun onShareProfile(url: String?) {
        // A null url publishes nothing.
        if (url == null) return
        urlEvent.setValue(url)
    }

    override fun onShowReviews() {
        val user = repo.currentUser ?: return
        // Builds the same summary as onShowCover but posts it on foodieHeaderEvent, so observers
        // can tell the two apart.
        foodieHeaderEvent.setValue(FoodieSummary(user.id, user._name, user._thumb_image, user.isVerifiedUser, user.reviewsCount, user.levelColor))
    }

    override fun onShowPhotos() {
        val user = repo.currentUser ?: return

        userClickEvent.setValue(user)
    }

    override fun onAddReviewClick() {
        retryEvent.value = null
    }

    override fun onShowExpertise() {
        val user = repo.currentUser ?: return

        followListEvent.setValue(FollowListState(user.id, user._name, "network_lists", user.followersCount, user.followingCount, user.mutualFollowersCount, 2))
    }

    override fun fireDeeplink(deeplinkUrl: String?) {
        // Unlike most callbacks here, a null deeplinkUrl is passed on to observers unchanged.
        deeplinkEvent.value = deeplinkUrl
    }

    override fun onExpertiseClick(subzone: ExpertSubzone?) {
        if (subzone == null) return

        subzoneEvent.setValue(subzone)
    }

    override fun onEditProfileClick() {
        val user = repo.currentUser ?: return

        profileClickEvent.setValue(user)
    }

    override fun onAddPhotoClick() {
        dismissEvent.value = null
    }

    private fun trackFollowersClick(user: User) {
        val builder = EventRecord.builder()
        builder.eventName = "tapped_followers"
        builder.category = "profile_home"
        builder.action = "tapped_user_followers"
        builder.var1 = user.id.toString()
        builder.var2 = ""
        builder.var3 = "button_tap"
        builder.var4 = ""
        builder.send()
    }

    private fun trackFollowingClick(user: User) {
        val builder = EventRecord.builder()
        builder.eventName = "tapped_following"
        builder.category = "profile_home"
        builder.action = "tapped_user_following"
        builder.var1 = user.id.toString()
        builder.var2 = ""
        builder.var3 = "button_tap"
        builder.var4 = ""
        builder.send()
    }

    /**
     * Refreshes when nothing has loaded yet, when the last result failed, or when a loading
     * result's user is missing or differs from repo.getUserIdOrDefault(). A successful result, or a
     * loading one for the same user, is left alone.
     */
    fun refreshIfStale() {
        // The value is read directly; null means no Resource has been posted yet.
        val value = repo.userLiveData.value
        if (value != null) {
            if (value.status != Resource.Status.SUCCESS) {
                val user = value.data
                // Example: LOADING with data.id 5 while getUserIdOrDefault() returns 7 refreshes,
                // but LOADING with data.id 7 does not.
                if (value.status == Resource.Status.ERROR || user == null || user.id != repo.getUserIdOrDefault()) {
                    repo.refresh()
                }
            }
        } else {
            repo.refresh()
        }
    }

    override fun onChanged(respEvent: Any?) {
        // This observer is registered only on repo.userLiveData, so the payload is cast to
        // Resource<User>; a null event reaches the null branch and does nothing.
        val event = respEvent as Resource<User>?
        when (event?.status) {
            Resource.Status.SUCCESS -> {
                // Clears loading first, so a later ERROR or LOADING update is judged with
                // isLoading false.
                setLoading(false)
                val user = event.data
                // event.data may be null here and is passed as is, together with the uid read from
                // AppPrefs.
                headerAdapter.setItem(UserHeaderData(user, AppPrefs.getUid2()))
                // Tabs are keyed by repo.getUserIdOrDefault(), not by the loaded user's id.
                tabsLiveData.value = UserPageTabs(repo.getUserIdOrDefault(), event.data?.userPageTabs)
                CyraVioData().apply {
                    overlayType = 0
                    // A fresh overlay with overlayType 0 replaces whatever loading or error
                    // overlay was posted earlier.
                    overLayData.value = this
                }
                pageTitle.value = event.data?._name
                loaderHideEvent.value = null
                trackingData?.run {
                    if (!pageLoadTracked) {
                        // position is sent in its string form, and the action is marked passive.
                        JumboFacade.trackUserAction("profile_page_loaded", triggerPage,
                                triggerIdentifier, position.toString(),
                                "passive")
                        pageLoadTracked = true
                    }
                }
            }

            Resource.Status.ERROR -> {
                // Only while not loading: the error overlay is shown and profile_page_load_failed
                // is sent, which, unlike profile_page_loaded, happens on every ERROR.
                if (!isLoading) {
                    overLayData.setValue(CommonUtils.createOverlayData(1)
                            .apply {
                                // ncvType reflects connectivity at the moment of the error: 1 with
                                // a network, 0 without.
                                ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                                // The retry button calls refreshIfStale, which refreshes because
                                // the current status is ERROR.
                                ncvRefreshClickListener = NcvRetryListener(this@ProfileViewModel)
                                sizeType = 1
                            })

                    trackingData?.run {
                        JumboFacade.trackUserAction("profile_page_load_failed", triggerPage,
                                triggerIdentifier, position.toString(),
                                "passive")
                    }
                } else {
                    // While loading, an error only ends the loading state and leaves any overlay
                    // already shown.
                    setLoading(false)
                }
            }

            Resource.Status.LOADING -> {
                // No progress overlay is posted while isLoading is true.
                if (!isLoading) {
                    overLayData.setValue(CyraVioData().apply {
                        overlayType = 2
                        progressBarType = 1
                        sizeType = 1
                    })
                }
            }
            null -> {}
        }
    }

    /**
     * Must run on the main thread because it uses setValue; observers of loadingLiveData see every
     * call, including repeats of the same value.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        loadingLiveData.setValue(isLoading)
    }

    override fun onCleared() {
        // Undoes the observeForever from init and detaches the repo from UploadManager and
        // UserManager.cachedUserLiveData.
        repo.userLiveData.removeObserver(this)
        UploadManager.unregisterListener(repo)
        UserManager.cachedUserLiveData.removeObserver(repo)
        super.onCleared()
    }

    /**
     * Scroll progress and scroll state are ignored; only page selection affects feed sessions.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    fun onTabNotified(position: Int) {
        // position is ignored; observers learn only that a tab notification happened.
        pageScrollEvent.value = null
    }

    override fun onPageSelected(position: Int) {
        // Example: moving from 0 to 2 sends feed_session_end, from 2 to 3 sends nothing, and from
        // 3 to 0 starts a new session.
        if (position == 0){
            EngagementTracker.trackFeedSessionBegin()
        } else if (selectedPage == 0) {
            // leaving the first page ends the feed session
            val builder = EventRecord.builder()
            builder.eventName = "feed_session_end"
            builder.category = "profile_home"
            builder.action = "feed_session_end"
            builder.var1 = ""
            builder.var2 = ""
            builder.var3 = ""
            builder.var4 = ""
            builder.send()
        }
        // Updated last, so the next call compares against the page being left.
        selectedPage = position
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }
}
