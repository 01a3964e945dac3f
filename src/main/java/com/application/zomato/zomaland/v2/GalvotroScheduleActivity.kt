/*
 * Shows a schedule screen whose data comes from a TicketDetailsViewModel. The view model is built
 * around a LoginCall that wraps the schedule repository together with the event id and tab from
 * the launching intent. Loading and retry go through a CyraVio overlay, and both its retry
 * listener and the detailsState observer receive this activity. fetch() is called last, after the
 * observer is attached. Full-screen video requests open the full-screen player activity.
 */
package com.application.zomato.zomaland.v2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.zomaland.R
import com.application.zomato.zomaland.v2.repository.LoginCall
import com.application.zomato.zomaland.v2.repository.ZomalandScheduleRepository
import app.galvotro.ticket.viewmodel.TicketDetailsViewModel
import app.galvotro.schedule.SchedulePagerAdapter
import app.galvotro.schedule.ScheduleResourceObserver
import app.galvotro.schedule.ScheduleRetryClickListener
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Activity
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import video.viewmodel.controls.VideoFullScreenListener
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

class GalvotroScheduleActivity : ZToolBarActivity(), VideoFullScreenListener {

    lateinit var viewModel: TicketDetailsViewModel
    /**
     * Starts as null. Internal visibility lets other classes in the same module read and assign
     * it.
     */
    internal var scheduleHelper: SchedulePagerAdapter? = null
    internal lateinit var cyraVio: CyraVio<CyraVioData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_galvotro_schedule)

        // A missing extra or a null intent gives an event id of 0, and tab stays null when it is
        // absent. Both values are passed unchanged into LoginCall.
        val eventId = intent?.getIntExtra("event_id", 0) ?: 0
        val tab = intent?.getStringExtra("tab")

        viewModel = ViewModelProvider(
            this,
            TicketDetailsViewModel.TicketDetailsViewModelFactory(
                LoginCall(
                    ZomalandScheduleRepository(),
                    eventId,
                    tab
                )
            )
        )[TicketDetailsViewModel::class.java]

        cyraVio = findViewById(R.id.galvotroCyraVio)
        cyraVio.setItem(CyraVioData().apply {
            overlayType = 2
            sizeType = 1
            progressBarType = 1
            ncvRefreshClickListener = ScheduleRetryClickListener(this@GalvotroScheduleActivity)
        })

        viewModel.detailsState.observe(this, ScheduleResourceObserver(this))

        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.schedule_string), true, 0, View.OnClickListener {
            finish()
        })

        setToolbarElevation(true)

        viewModel.repository.fetch()

    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        val orientation = data.fullScreenVideoConfig?.orientation
        // Full screen is forced only when the config exists, its orientation is 1 and its
        // forceFullScreen flag is 1. An orientation of 0, or a null config, gives 0.
        val forceFullScreen = if (orientation == 1 && data.fullScreenVideoConfig?.forceFullScreen == 1) 1 else 0

        FullScreenVideoPlayer0Activity.IntentLauncher.start(
            this, data, playbackInfo, 2, 0, forceFullScreen)
    }

    /**
     * Always reports true, whatever video ended.
     */
    override fun videoPlaybackEnded(): Boolean = true

    companion object

}
