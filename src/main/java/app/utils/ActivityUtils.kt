package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.widget.Toast
import app.base.commons.kit.CoreKit
import app.resources3.ResourceUtils
import com.application.zomato.R
import java.util.UUID

/**
 * Screen-level helpers: opening deep links and maps, the clipboard, activity state checks and
 * small checks of user input.
 */
object ActivityUtils {

    /**
     * Opens the link in this app when one of its screens handles it, else in any app that does;
     * extras go with the intent. Nothing happens for an empty link or when no app handles it.
     */
    @JvmStatic
    fun openDeeplink(context: Context?, url: String?, extras: Bundle?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val own = Intent(intent).setPackage(context.packageName)
        try {
            if (own.resolveActivity(context.packageManager) != null) {
                context.startActivity(own)
            } else {
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // no app handles the link
        }
    }

    /** Opens a web or app link; the same as [openDeeplink]. */
    @JvmStatic
    fun openLink(context: Context?, url: String?, extras: Bundle?) = openDeeplink(context, url, extras)

    /** Opens a web or app link; the same as [openDeeplink], under the name the review and help screens call. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?, extras: Bundle?) = openDeeplink(context, url, extras)

    /** Opens the item named by a link (the id of a "see all" entry is its link). */
    @JvmStatic
    fun open(context: Context, id: String?, extras: Bundle?) = openDeeplink(context, id, extras)

    /** Runs a button's action: an action given as a link is opened, any other is ignored. */
    @JvmStatic
    fun openAction(context: Context?, action: Any?, extras: Bundle?) {
        if (action is String) openDeeplink(context, action, extras)
    }

    /**
     * Opens directions to the point in a maps app; mode is the maps travel flag ("d" driving,
     * "r" transit, "w" walking).
     */
    @JvmStatic
    fun openMapDirections(latitude: Double, longitude: Double, activity: Activity?, mode: String?) {
        if (activity == null) return
        val uri = Uri.parse("https://maps.google.com/maps?daddr=$latitude,$longitude&dirflg=${mode ?: "d"}")
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.no_maps_app, Toast.LENGTH_SHORT).show()
        }
    }

    /** Same as [openMapDirections]. */
    @JvmStatic
    fun openMap(latitude: Double, longitude: Double, activity: Activity?, mode: String?) =
        openMapDirections(latitude, longitude, activity, mode)

    /** Puts the text on the clipboard and shows the message; a null text copies nothing. */
    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?, message: String?) {
        if (context == null || text == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showNetworkError(activity: Activity?) {
        if (!isActivityValid(activity)) return
        Toast.makeText(activity, R.string.no_network_connection, Toast.LENGTH_SHORT).show()
    }

    /** A request of the screen failed: the try-again message, while the activity is valid. */
    @JvmStatic
    fun showFailure(activity: Activity?) {
        if (!isActivityValid(activity)) return
        Toast.makeText(activity, R.string.error_try_again, Toast.LENGTH_SHORT).show()
    }

    /** The no-network message, as a toast over whatever screen is showing. */
    @JvmStatic
    fun showNoNetworkMessage() {
        val context = CoreKit.getInstance().context ?: return
        Toast.makeText(context, R.string.no_network_connection, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message as a toast of the given length (short when none is given) while the activity is valid. */
    @JvmStatic
    fun showMessage(activity: Activity?, message: String?, duration: Int?) {
        if (!isActivityValid(activity) || message.isNullOrEmpty()) return
        Toast.makeText(activity, message, duration ?: Toast.LENGTH_SHORT).show()
    }

    /**
     * The id this install registers under: a name UUID of the device's Android id. A device without
     * one throws, and the caller then stores a random UUID.
     */
    @JvmStatic
    fun generateAppId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return UUID.nameUUIDFromBytes(androidId!!.toByteArray()).toString()
    }

    /** Closes the activity unless it is already finishing or destroyed. */
    @JvmStatic
    fun finishActivity(activity: Activity?) {
        if (isActivityValid(activity)) activity?.finish()
    }

    /** Same as [isActivityValid]. */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = isActivityValid(activity)

    /**
     * Compares dotted versions part by part as numbers ("2.10" is above "2.9"); a missing or
     * non-numeric part counts as 0. Returns 1, 0 or -1.
     */
    @JvmStatic
    fun compareVersions(first: String?, second: String?): Int {
        val a = first.orEmpty().split('.')
        val b = second.orEmpty().split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }

    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean =
        !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** An activity that exists and is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = !isActivityValid(activity)

    /** Same as [isActivityInvalid]. */
    @JvmStatic
    fun isInvalid(activity: Activity?): Boolean = isActivityInvalid(activity)

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean = activity == null || activity.isDestroyed

    /** The message shown when the details a user entered were refused. */
    @JvmStatic
    fun getStatusText(): String = ResourceUtils.getString(R.string.validation_failure_text)

    /** Same as [openDeeplink] (the spelling some callers use). */
    @JvmStatic
    fun openDeepLink(context: Context?, url: String?, extras: Bundle?) = openDeeplink(context, url, extras)

    /**
     * Opens the link in another app (a browser or the app that handles it), never in this one;
     * extras go with the intent. Nothing happens for an empty link or when no app handles it.
     */
    @JvmStatic
    fun openExternalUrl(activity: Activity?, url: String?, extras: Bundle?) {
        if (activity == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
        extras?.let { intent.putExtras(it) }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no app handles the link
        }
    }

    /** Opens a store page link in the Play Store app, or in any app that handles it when the store is absent. */
    @JvmStatic
    fun openPlayStore(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())).setPackage("com.android.vending")
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            openExternalUrl(activity, url, null)
        }
    }

    /** Package names of the installed apps that open the link (e.g. "upi://pay"); empty before the app has started. */
    @JvmStatic
    fun getAppsForUri(uri: String): List<String> {
        val context = CoreKit.getInstance().context ?: return emptyList()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        return context.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.packageName }.distinct()
    }

    /** Whether a phone call is going on (the audio mode is in-call), which blocks answering a voice call. */
    @JvmStatic
    fun isCallActive(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? android.media.AudioManager ?: return false
        return audioManager.mode == android.media.AudioManager.MODE_IN_CALL
    }
    /**
     * The numbers of a ':'-separated phone field (as a restaurant's mobile_phone holds them),
     * trimmed, without empty entries; an empty list for a null or blank field.
     */
    @JvmStatic
    fun splitPhoneNumbers(phones: String?): List<String> =
        phones?.split(":")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
