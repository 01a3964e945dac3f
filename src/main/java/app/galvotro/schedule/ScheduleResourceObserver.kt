/*
 * Drives the schedule activity's screen from a loading resource: loading sets overlay type 2,
 * success sets type 0 and builds the page, and error sets type 1 with a no-content message. On
 * success, an optional header video is inflated, bound to a lifecycle-aware view model and player,
 * and added to the header container. Optional tabs get a pager adapter stored on the activity, are
 * wired to the tab layout and are made visible. The pager then moves to the content's selected
 * position whether or not tabs were present.
 */
package app.galvotro.schedule

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.application.zomato.zomaland.v2.GalvotroScheduleActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import app.network.util.NetworkUtils
import app.resources2.LayoutRes
import app.view.ids.ColorRes
import app.databinding2.R_Dimen
import app.databinding2.R_Id
import app.resources3.ResourceUtils
import app.video.binding.VideoAllControlsType1Binding as VideoAllControlsBinding
import app.galvotro.schedule.data.ScheduleContent

class ScheduleResourceObserver(private val activity: GalvotroScheduleActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val scheduleResource = data as Resource<ScheduleContent?>?

        when (scheduleResource?.status ?: return) {
            Status.SUCCESS -> {
                // Success must carry non-null content, because this cast does not accept null.
                val scheduleData = scheduleResource.data as ScheduleContent
                activity.cyraVio.setOverlayType(0)
                scheduleData.header
                    ?.videoData
                    ?.let { data ->
                        val view = LayoutInflater.from(activity)
                            .inflate(
                                LayoutRes.layout_video_all_controls_type1,
                                null,
                                false
                            )
                        val binding = VideoAllControlsBinding.bindFromView(view)
                        val vm = NonContainerVideoAllControlsType1VM(activity)
                        // Lets the view model receive the activity's lifecycle events.
                        activity.lifecycle.addObserver(vm)
                        val toroPlayerView = binding.layoutVideoBaseIncludeId.playerView
                        val vhToroPlayer = DefaultToroPlayerImplementation(toroPlayerView, vm)
                        binding.setViewModel(vm)
                        val playerView = vhToroPlayer.getPlayerView() as? PlayerView
                        // The player view is bound only when the player implementation returns an
                        // ExoPlayer PlayerView; otherwise the header view is still added, without
                        // bound playback.
                        if (playerView != null) {
                            vm.bindPlayerView(playerView,
                                              VideoAllControlsType1Data(data)
                                                  .apply {
                                                      thumbBackgroundColor =
                                                          ResourceUtils.getColorById(ColorRes.sushi_black)
                                                  },
                                              PlaybackInfo())
                        }

                        // Inflated with a null parent, so the view gets layout params only when it
                        // is added to the header container here.
                        activity.findViewById<FrameLayout>(R_Id.header_container).addView(view)
                    }
                val tabData = scheduleData.tabs
                tabData?.let {
                    // Kept on the activity so that the adapter stays reachable outside this
                    // observer.
                    activity.scheduleHelper = SchedulePagerAdapter(activity.supportFragmentManager, it)
                    activity.findViewById<ViewPager>(R_Id.view_pager)
                        .adapter = activity.scheduleHelper
                    activity.findViewById<ViewPager>(R_Id.view_pager)
                        .offscreenPageLimit = 3
                    activity.findViewById<ZTabsLayout>(R_Id.tab_layout)
                        .setupWithViewPager(
                            activity.findViewById(R_Id.view_pager),
                        )
                    // If the tab layout's first child is not a ViewGroup, no padding is set;
                    // otherwise its first child gets right padding equal to the page-side spacing.
                    val tabLayout = activity.findViewById<ZTabsLayout>(R_Id.tab_layout)
                        .getChildAt(0) as? ViewGroup
                    tabLayout?.getChildAt(0)
                        ?.setPadding(0,
                                     0,
                                     ResourceUtils.getDimensionPixelOffset2(R_Dimen.sushi_spacing_page_side),
                                     0)

                    // The pager and tabs become visible only when tabs exist.
                    activity.findViewById<ViewPager>(R_Id.view_pager)
                        .visibility = View.VISIBLE
                    activity.findViewById<ZTabsLayout>(R_Id.tab_layout)
                        .visibility = View.VISIBLE
                }
                // Runs whether or not tabs were set up above, with smooth scrolling.
                activity.findViewById<ViewPager>(R_Id.view_pager)
                    .setCurrentItem(scheduleData.selectedPosition, true)
            }
            Status.ERROR -> {
                val message = scheduleResource.message
                // The overlay's data object is reused: its type and no-content config are updated,
                // then set back on the overlay.
                val overlay = activity.cyraVio.data
                if (overlay != null) {
                    overlay.setOverlayType(1)
                    val config = TextConfig()
                    // Offline gives style 0. Online with a null or empty message gives style 1.
                    // Online with a message gives style -1, the empty-cart image as title style
                    // and the message as subtitle.
                    if (NetworkUtils.isNetworkAvailable()) {
                        if (TextUtils.isEmpty(message)) {
                            config.styleValue = 1
                        } else {
                            config.styleValue = -1
                            config.titleStyle = EmptyStateImages.emptyCartImage
                            config.subtitle = message ?: ""
                        }
                    } else {
                        config.styleValue = 0
                    }
                    overlay.setNoContentViewData(config)
                }
                // Called even when the overlay data is null, in which case null is set as the
                // item.
                activity.cyraVio.setItem(overlay)
            }
            // Loading only switches the overlay type; a header and tabs built earlier are left in
            // place.
            Status.LOADING -> activity.cyraVio.setOverlayType(2)
        }
    }
}
