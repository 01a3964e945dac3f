package com.application.zomato.pro.common

import app.tracking.TrackingSource
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.shared.commons.coroutines.AppCoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracking of the pro plan page and its activation sheet: each call sends its event off the main
 * thread (the Track...Action classes say what each sends).
 */
object ProTrackingHelper {

    fun trackActivationSheetButtonTap(trackingDataProvider: TrackingSource?, code: String) =
        send(TrackActivationSheetButtonTapAction(trackingDataProvider, code))

    fun trackBottomContainerButton1Tap(trackingDataProvider: TrackingSource?) =
        send(TrackBottomContainerButton1TapAction(trackingDataProvider))

    fun trackBottomContainerButton2Tap(trackingDataProvider: TrackingSource?) =
        send(TrackBottomContainerButton2TapAction(trackingDataProvider))

    fun trackPageLoadFailure(initModel: ProHomePageInitModel) =
        send(TrackPageLoadFailureAction(initModel))

    fun trackPageLoadSuccess(trackingDataProvider: TrackingSource?) =
        send(TrackPageLoadSuccessAction(trackingDataProvider))

    private fun send(block: () -> Unit) {
        AppCoroutineScope.launch(block = execute(block))
    }
}
