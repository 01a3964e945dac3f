/*
 * Shows one schedule tab as a RecyclerView list of text, separator, event details and video items.
 * The list is fed by a ScheduleViewModel created from the tabs of the GalvotroStarter passed in
 * the fragment arguments. onCreate must find that starter before onViewCreated builds the view
 * model, adapter and decorations. Event detail actions either open a dialog for alert actions or
 * are handed on with the host activity. Video full-screen requests launch the full-screen player.
 */
package com.application.zomato.zomaland.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.zomaland.R
import com.application.zomato.galvotro.v2.data.GalvotroStarter
import galvotro.snippets.EventDetailsSnippet
import app.galvotro.ticket.viewmodel.ScheduleViewModel
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import b3.a0.y
import com.zomato.ui.android.baseClasses.BaseFragment
import app.ui.dialog.PermissionDialog
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import app.snippet.support.CacheManagerHolder
import app.galvotro.schedule.AlertActionHandler
import app.galvotro.schedule.InactiveItemDecoration
import app.galvotro.schedule.ScheduleListObserver
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import video.viewmodel.controls.VideoFullScreenListener
import app.video.snippet.VideoAllControlsRenderer
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.TextRvRenderer
import kotlinx.android.synthetic.main.layout_zl_schedule_fragment.*

class GalvotroScheduleFragment : BaseFragment(), VideoFullScreenListener,
    EventDetailsSnippet.EventDetailsActionListener {

    private lateinit var starter: GalvotroStarter
    private lateinit var viewModel: ScheduleViewModel
    lateinit var adapter: UniversalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails at once with a RuntimeException when the arguments are missing or the extra is not
        // a GalvotroStarter, because onViewCreated reads starter.tabs.
        starter =
            arguments?.getSerializable("extra_starter") as? GalvotroStarter
                ?: throw RuntimeException("Unable to retrieve starter")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_zl_schedule_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The provider is scoped to the fragment rather than its view, so a recreated view gets
        // back the same view model instead of building a new one.
        viewModel = ViewModelProvider(
            this,
            ScheduleViewModel.ScheduleViewModelFactory(
                starter.tabs
            )
        )[ScheduleViewModel::class.java]

        adapter = UniversalAdapter(
            listOf(
                TextRvRenderer(),
                SeparatorRvItem(),
                EventDetailsSnippet(this),
                VideoAllControlsRenderer(this)
            )
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer on scheduleItems.
        viewModel.scheduleItems.observe(viewLifecycleOwner, ScheduleListObserver(this))

        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context)

        rv.cacheManager = CacheManagerHolder.cacheManager
        rv.playerSelector =  VideoPlayerSelector.playerSelector

        // Clears any decorations already on the list before adding these two, so the spacing and
        // inactive decorations are each present only once.
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }

        val paddingProvider = GalvotroScheduleSpacingProvider(adapter)
        rv.addItemDecoration(SpacingItemDecoration(paddingProvider))

        rv.addItemDecoration(InactiveItemDecoration())
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        val orientation = data.fullScreenVideoConfig?.orientation
        val forceFullScreen = if (orientation == 1 && data.fullScreenVideoConfig?.forceFullScreen == 1) 1 else 0

        FullScreenVideoPlayer0Activity.IntentLauncher.start(context,
            data, playbackInfo, 2,
            0, forceFullScreen)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Nothing happens before the fragment is resumed. rv is read null-safely again inside the
        // delayed block because the view may be gone 1200 ms later.
        if (isResumed && isVisibleToUser) {
            // Move the list back to its first item shortly after the tab becomes visible
            rv?.postDelayed({
                rv?.smoothScrollToPosition(0)
            }, 1200L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun videoPlaybackEnded(): Boolean = true

    override fun onActionClicked(actionItemData: ActionItemData) {
        val actionData = actionItemData.actionData
        // Alert actions open a dialog whose button texts are null when the matching dialog item is
        // missing. Its clicks go to AlertActionHandler along with this fragment and the action
        // data.
        if (actionData is AlertActionData) {
            PermissionDialog.Builder(context).apply {
                title = actionData.title
                message = actionData.message
                positiveText = actionData.postivedialogActionItem?.text
                negativeText = actionData.negativedialogActionItem?.text
                clickListener = AlertActionHandler(this@GalvotroScheduleFragment, actionData)
            }.show()
        } else {
            // Any other action is passed on only while the fragment is attached to an activity;
            // otherwise it is dropped.
            activity?.let {
                y.l1(it, actionItemData)
            }
        }
    }

    companion object
}
