/*
 * Builds and posts Android notifications from a NotificationPayload, and reports their receipt.
 * generateNotificationAndCheckImageDisplayed loads the bitmaps, wraps a DeepLinkRouter intent
 * inside a one-shot broadcast to the click-tracking receiver, adds up to three buttons through
 * addActionButton, and posts the result. trackEvent sends analytics and can confirm receipt with
 * the tracking server. Config is cast to NotificationChannelManager wherever channel data is
 * needed, so it must be one.
 */
package com.zomato.notifications.notification.parser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.resources3.ResourceUtils
import app.notify.device.NotificationsConfig
import app.notification.handler.NotificationFilter
import app.notification.handler.NotificationHandler
import app.notification.handler.PayloadIterable
import app.track.job.TrackingManager
import app.notification.util.JsonMapUtils
import app.data2.NotificationChannelManager
import app.tracking2.TrackingHelper
import app.shared.core.utils.android.extensions.ViewUtils
import com.zomato.commons.helpers.Strings

import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.services.track.NotificationActionClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.NotificationClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.TrackAction
import com.zomato.zdatakit.restaurantModals.KeyValue
import com.zomato.zimageloader.ZImageLoader

class NotificationControllerInteractionImpl(private val context: Context, private val config: NotificationsConfig) : NotificationHandler, PayloadIterable {

	private val notificationManager = NotificationManagerCompat.from(context)

	/**
	 * Records an impression of the raw data: every entry except the one keyed "source" becomes a
	 * KeyValue. A null rawData gives an empty list.
	 */
	override fun display(payload: NotificationPayload) {
		val manager = config as NotificationChannelManager
		val keyValues = ArrayList<KeyValue>()
		val rawData = payload.rawData.orEmpty()
		for (key in rawData.keys) {
			if (key != "source") {
				val keyValue = KeyValue().apply {
					setKey(key)
					setValue(rawData[key])
				}
				keyValues.add(keyValue)
			}
		}
		TrackingHelper.trackImpression(keyValues)
	}

	override fun dismiss(notificationId: Int) {
		// The null tag matches notifications posted below with notify(id, ...), which sets no tag.
		notificationManager.cancel(null, notificationId)
	}

	override fun iterator(): Iterator<NotificationFilter> {
		return (config as NotificationChannelManager).handlers.iterator()
	}

	override fun generateNotificationAndCheckImageDisplayed(payload: NotificationPayload): Boolean {

		// An OutOfMemoryError while decoding is logged and becomes null, so a huge image loses its
		// picture instead of crashing.
		fun loadBitmap(url: String?): Bitmap? {
			return try {
				ZImageLoader.loadBitmap(url)
			} catch (e: OutOfMemoryError) {
				ZCrashLogger.logExceptionAsync(e)
				null
			}
		}

		// This bitmap is set as the large icon. With no thumbUrl the launcher icon is decoded
		// instead, so it is null only when loading fails.
		val smallIcon = when {
			TextUtils.isEmpty(payload.thumbUrl) -> BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher)
			else -> loadBitmap(payload.thumbUrl)
		}
		// Only this bitmap triggers the expanded picture and the return value.
		val largeIcon = when {
			TextUtils.isEmpty(payload.imageUrl) -> null
			else -> loadBitmap(payload.imageUrl)
		}

		val builder = NotificationCompat.Builder(context, payload.channelId)
		builder.setContentTitle(if (TextUtils.isEmpty(payload.title)) ResourceUtils.getString(R.string.app_name) else payload.title)
		builder.setContentText(payload.message)

		val config = config as NotificationChannelManager
		builder.setSmallIcon(R.drawable.notification_icon)
		val deeplink = payload.deeplink
		val rawData = payload.rawData
		val bundle: Bundle = ViewUtils.mapToBundle(rawData)
		// Target URI, which falls back to the bare app scheme, plus a push flag and the raw data
		// as a nested bundle.
		val extras = Bundle().apply {
			putString("uri", deeplink ?: "exampleapp://")
			putBoolean("zpush", true)
			putBundle("ads_metadata", bundle)
		}
		val deeplinkIntent = Intent(config.context, DeepLinkRouter::class.java).apply {
			putExtras(extras)
		}
		// Extras are read back, extended and swapped in. A null trackId is stored as an empty
		// string.
		val deeplinkExtras = deeplinkIntent.extras ?: Bundle()
		val extraData = payload.extraData
		if (extraData != null && extraData.isNotEmpty()) {
			deeplinkExtras.putString("track_extras", JsonMapUtils.toJson(extraData))
		}
		deeplinkExtras.putString("track_id", payload.trackId ?: "")
		deeplinkIntent.replaceExtras(deeplinkExtras)

		// A tap reaches the click-tracking receiver first, which gets the deep-link intent under
		// EXTRA_INTENT. The notification id as request code keeps different notifications'
		// PendingIntents apart, and FLAG_ONE_SHOT allows one send each.
		val trackingIntent = Intent(context, NotificationClickTrackBroadcastReceiver::class.java).apply {
			putExtra(Intent.EXTRA_INTENT, deeplinkIntent)
		}
		val pendingIntent = PendingIntent.getBroadcast(context, payload.notificationId, trackingIntent, PendingIntent.FLAG_ONE_SHOT)
		builder.setContentIntent(pendingIntent)
		builder.setOnlyAlertOnce(true)
		builder.setAutoCancel(true)
		// Fixed slots mean a missing primary action does not shift the others' request codes.
		addActionButton(builder, payload.primaryAction, payload.notificationId, 1)
		addActionButton(builder, payload.secondaryAction, payload.notificationId, 2)
		addActionButton(builder, payload.tertiaryAction, payload.notificationId, 3)

		if (!payload.subtext.isNullOrBlank()) {
			builder.setSubText(payload.subtext)
		}
		// Sound and vibration are set only when the channel manager has values for this channel.
		val soundUri = config.getSoundUri(payload.channelId)
		if (soundUri != null) builder.setSound(soundUri)
		val vibrationPattern = config.getVibrationPattern(payload.channelId)
		if (vibrationPattern != null) builder.setVibrate(vibrationPattern)

		builder.setColor(ContextCompat.getColor(context, R.color.z_red))

		if (smallIcon != null) builder.setLargeIcon(smallIcon)
		// A loaded image gets BigPictureStyle. Otherwise a non-empty message gets BigTextStyle,
		// and with neither no style is set.
		if (largeIcon != null) {
			val bigPictureStyle = NotificationCompat.BigPictureStyle()
					.bigPicture(largeIcon)
					.bigLargeIcon(smallIcon)
			builder.setStyle(bigPictureStyle)
		} else if (!TextUtils.isEmpty(payload.message)) {
			val bigTextStyle = NotificationCompat.BigTextStyle().bigText(payload.message)
			builder.setStyle(bigTextStyle)
		}

		notificationManager.notify(payload.notificationId, builder.build())
		return largeIcon != null
	}

	/**
	 * Sends the received event and then triggers the analytics sync worker. If isLNDLoaded is set,
	 * it also marks the track pending and sends the received action, waiting for the response.
	 */
	override fun trackEvent(trackId: String, isLNDLoaded: Boolean, isSilent: Boolean, hasImage: Boolean, source: String?) {
		AnalyticsEvent.newBuilder().apply {
			eventName = "ConsumerPushNotification"
			variable1 = "PushNotificationReceived"
			variable2 = trackId
			variable3 = if (isSilent) "NotificationDisplayed" else "NotificationNotDisplayed"
			variable4 = if (hasImage) "NotificationImageDisplayed" else "NotificationImageNotDisplayed"
			variable6 = source
		}.send()
		JumboFacade.enqueueSyncWorker(0)

		if (isLNDLoaded) {
			TrackingManager.addPendingTrack(trackId, isSilent)
			val response = TrackingManager.requestTrack(trackId, TrackAction.ACTION_RECEIVED.action, isSilent, HashMap())
			var isSuccess = false
			try {
				val resp = response.execute()
				// Both HTTP success and a body reporting success are needed, so a null body counts
				// as failure.
				if (resp.isSuccessful && resp.body()?.isSuccess() == true) {
					isSuccess = true
				}
			} catch (e: Exception) {
				ZCrashLogger.logExceptionAsync(e)
			} finally {
				// Runs after success, failure or exception alike, so the pending entry is cleared
				// before any retry.
				TrackingManager.cancelTrack(trackId)
				// Retry later when the immediate request did not succeed
				if (!isSuccess) {
					TrackingManager.scheduleTrack(context, trackId, TrackAction.ACTION_RECEIVED, isSilent)
				}
			}
		}
	}

	/**
	 * A null action adds nothing. With notificationId 5, slots 1, 2 and 3 get request codes 156,
	 * 157 and 158.
	 */
	fun addActionButton(builder: NotificationCompat.Builder, action: NotificationAction?, notificationId: Int, requestCode: Int) {
		if (action != null) {
			val text = Strings.htmlToText(action.title)
			val extras = Bundle().apply {
				putSerializable("notif_action", action)
				putInt("notification_id", notificationId)
			}
			val intent = Intent(context, NotificationActionClickTrackBroadcastReceiver::class.java).apply {
				putExtras(extras)
			}
			// Request code combines the notification id with the slot (1, 2 or 3), so each
			// notification's buttons get their own PendingIntents.
			val pendingIntent = PendingIntent.getBroadcast(context, 31 * notificationId + requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
			builder.addAction(0, text, pendingIntent)
		}
	}
}
