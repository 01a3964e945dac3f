package app.ui.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import payments.zomato.molecules.PaymentsNoContentView
import payments.zomato.clientbridge.PaymentsTracker
import d.k.d.j.e.k.r0 as UiLib
import app.video.playback.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

/**
 * Helpers of the app's own screens, called from Java and Kotlin alike as r0.X(...): the same kind
 * of facade as the UI library's d.k.d.j.e.k.r0, whose members it passes on where they are the same.
 * Only the members that the code calls are here; each one's meaning follows from its callers.
 */
object r0 {

    /** The text, or "" when it is null. */
    @JvmStatic
    fun P2(text: String?): String = UiLib.P2(text)

    /** The icon code, or "" when it is null. */
    @JvmStatic
    fun Y2(code: String?): String = UiLib.Y2(code)

    /** The element at the index, or null when the list is null or too short. */
    @JvmStatic
    fun <T> I1(list: List<T>?, index: Int): T? = UiLib.I1(list, index)

    /** Shows the text data on the text view, as the UI library's l4 does. */
    @JvmStatic
    @JvmOverloads
    fun l4(textView: TextView?, data: ZTextData?, visibilityIfNull: Int = View.GONE, defaultsMask: Int = 0) =
        UiLib.l4(textView, data, visibilityIfNull, defaultsMask)

    /** Width of the screen in pixels. */
    @JvmStatic
    fun K1(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Whether a spoken-feedback accessibility service (touch exploration) is on. */
    @JvmStatic
    fun y2(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /** The user's font scale (1 is the normal size). */
    @JvmStatic
    fun f1(context: Context): Float = context.resources.configuration.fontScale

    /**
     * Sends a payments event through the tracker that the payments SDK was given: the event name
     * and up to four values. The callers compiled against the default-argument form pass the mask
     * of the values they left out last (bit 1 for the first value ... bit 4 for the fourth); a value
     * left out is sent as "". The tracker's last two slots (service type, SDK version) are not known
     * here and go out empty.
     */
    @JvmStatic
    fun a5(
        tracker: PaymentsTracker,
        eventName: String,
        variable1: String?,
        variable2: String?,
        variable3: String?,
        variable4: String?,
        defaultsMask: Int
    ) {
        fun valueOf(value: String?, bit: Int): String = if (defaultsMask and bit != 0) "" else value ?: ""
        tracker.getTrackingMethod().invoke(
            eventName,
            valueOf(variable1, 2),
            valueOf(variable2, 4),
            valueOf(variable3, 8),
            valueOf(variable4, 16),
            "",
            ""
        )
    }

    /** Shows an image's data in the view, as the UI library's J3 does (same arguments and mask). */
    @JvmStatic
    @JvmOverloads
    fun J3(
        view: ImageView?,
        data: ImageData?,
        defaultAspectRatio: Float? = null,
        extra: Any? = null,
        flag: Boolean = false,
        defaultsMask: Int = 0
    ) = UiLib.J3(view, data, defaultAspectRatio, extra, flag, defaultsMask)

    /**
     * Puts the payments no-content view of a list screen in the state its binding computes from
     * the view model's error flag: 1 when the load failed (the error with its retry button), 2
     * otherwise (the loader). Whether the view shows at all is the binding's own visibility.
     */
    @JvmStatic
    fun F4(view: PaymentsNoContentView?, state: Int) {
        when (state) {
            1 -> view?.setErrorState(view.context)
            2 -> view?.showLoading()
        }
    }

    /**
     * The placeholder that an image view shows while its image loads: the plain placeholder
     * colour, as an oval when [circular] is true. The context is the view's when none is given.
     */
    @JvmStatic
    fun D1(context: Context?, view: View?, circular: Boolean?): Drawable? {
        val ctx = context ?: view?.context ?: return null
        return GradientDrawable().apply {
            shape = if (circular == true) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(ctx, R.color.default_placeholder_color))
        }
    }

    /** Visible share of the playable's player view inside the container (0 to 1). */
    @JvmStatic fun k5(playable: VideoPlayable, container: Container): Float = UiLib.j5(playable.getPlayerView(), container)
}
