/*
 * Shows a floating toast built from ToastType2ActionData, either in its own dialog window or as a
 * bare view for callers to place. createToastView inflates and binds the layout through
 * ToastViewHolder. showToast wraps that view in a ToastDialog, positions the window and schedules
 * a DismissRunnable. displayToast decides whether to show at once, or to dismiss the active toast
 * and show the new one after a delay. The companion keeps shared state: a weak reference to the
 * current dialog, cleared by DismissListener or dismissCurrent, and at most one pending deferred
 * show.
 */
package app.ui.toast

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.AnimResIds
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.snippet.misc.DashedUnderlineConfig
import app.snippet.misc.DashedUnderlineSpan
import app.ui.toast.ToastViewHolder.ToastActionListener
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import java.lang.ref.WeakReference

/**
 * Acts as a ToastActionListener itself, but the views built by showToast are wired to the outer
 * listener directly.
 */
class ToastDialog(val listener: ToastActionListener?, context: Context) : Dialog(context), ToastViewHolder.ToastActionListener {
    companion object {
        /**
         * Held weakly so this static field does not keep a dialog, and the activity context behind
         * it, alive. It may be null or already cleared.
         */
        var currentDialog: WeakReference<ToastDialog>? = null
        /**
         * The deferred show scheduled by displayToast is kept so that a later call, or
         * dismissCurrent, can remove it from mainHandler before it runs.
         */
        var pendingShow: Runnable? = null
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Matching is case-sensitive. "Short" gives 1000 ms and "long" gives 3000 ms, while
         * "short", null or any unknown value gives the 2000 ms default.
         */
        fun durationFor(ttl: String?): Long {
            return when (ttl) {
                "Short" -> 1000L
                "medium" -> 2000L
                "long" -> 3000L
                else -> 2000L
            }
        }

        /**
         * Inflates without a parent and binds every data field into the holder's views. Click
         * listeners go to the listener given here. Used both by showToast and by ToastViewAttacher
         * for in-layout toasts.
         */
        fun createToastView(context: Context, data: ToastType2ActionData, listener: ToastActionListener?): View {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(LayoutIds.floating_toast_snippet, null)
            val holder = ToastViewHolder(view, listener)

            // When the data carries no bgColor, sushi_grey_900 is used as the fallback colour.
            val bgColor = data.bgColor?.let {
                r0.W0(holder.rootView.context, it)
            } ?: holder.rootView.resources.getColor(ColorRes.sushi_grey_900)
            r0.c4(holder.rootView, bgColor, holder.rootView.resources.getDimensionPixelOffset(Dimen.sushi_spacing_micro))

            r0.l4(holder.titleView, ZTextData.Companion.create(type = 23, textData = data.title, textColorAttr = android.R.attr.textColorPrimaryInverse), 0, 2)

            r0.l4(holder.subtitleView, ZTextData.Companion.create(type = 32, textData = data.subtitle, textColorRes = ColorRes.sushi_red_400), 0, 2)

            r0.G3(holder.iconView, data.iconData, 0, 2)
            r0.G3(holder.iconView2, data.iconData2, 0, 2)
            holder.actionButton?.updateVisibility(data.buttonData)
            // A listener is attached only when the button has a click action; otherwise any
            // listener left from earlier is removed.
            val buttonClickAction = data.buttonData?.clickAction
            if (buttonClickAction != null) {
                holder.actionButton?.setOnClickListener(ButtonClickListener(buttonClickAction, holder))
            } else {
                holder.actionButton?.setOnClickListener(null)
            }
            r0.N3(holder.imageView, data.imageData, null, 2)

            val clickAction = data.clickAction
            if (clickAction != null)
                holder.rootView.setOnClickListener(ViewClickListener(clickAction, holder))
            else
                holder.rootView.setOnClickListener(null)

            val iconClickAction = data.iconData2?.clickAction
            if (iconClickAction != null) {
                holder.iconView2?.setOnClickListener(IconClickListener(iconClickAction, holder))
            } else {
                holder.iconView2?.setOnClickListener(null)
                // View.setOnClickListener marks a view clickable even when given null, so
                // clickability is switched off explicitly here.
                holder.iconView2?.isClickable = false
            }

            // Appends the underlined text to the title with a dashed underline span
            val cta = data.underlinedText?.text
            // An empty or whitespace-only underlined text is skipped, and the title stays as bound
            // above.
            if (!cta.isNullOrBlank()) {
                val title = data.title?.text
                // Without title text, nothing is appended.
                if (title != null) {
                    holder.titleView?.apply {
                        val context = holder.rootView.context
                        // For a title "Order placed" and a cta "View", this gives "Order placed
                        // View", and the span covers indices 13 to 17.
                        val textString = "${title} ${cta}"
                        val spannable = SpannableStringBuilder(textString)

                        val spanData = r0.P2(cta)
                        val span = DashedUnderlineSpan(spanData, DashedUnderlineConfig(
                            r0.V0(context, android.R.attr.textColorPrimaryInverse),
                            context.resources?.getDimension(Dimen.sushi_spacing_micro) ?: 0f,
                            context.resources?.getDimension(Dimen.sushi_spacing_between) ?: 0f,
                            context.resources?.getDimension(Dimen.border_stroke_width) ?: 0f,
                            context.resources?.getDimension(Dimen.sushi_spacing_micro) ?: 0f))
                        // The span starts right after the title and its separating space and
                        // runs to the end.
                        spannable.setSpan(span, title.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The SPANNABLE buffer type keeps the dashed span attached to the text
                        // shown.
                        setText(SpannableString(spannable), TextView.BufferType.SPANNABLE)
                    }
                }
            }

            // The view was inflated with no parent, so it has no layout params yet. It is set to
            // full width and content height.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Slight transparency lets what lies underneath show through the toast.
            view.alpha = .9f
            return view
        }

        /**
         * The caller must have decided already that a new toast may appear; displayToast does
         * this. This method always creates a new dialog and makes it the current one.
         */
        fun showToast(context: Context, data: ToastType2ActionData, listener: ToastActionListener?) {
            val toastDialog = ToastDialog(listener, context)
            val toastView = createToastView(context, data, listener)

            toastDialog.ttl = data.ttl
            toastDialog.position = data.position

            toastDialog.setContentView(toastView)
            // The dialog is recorded before it is shown, so isToastActive and dismissCurrent can
            // see it.
            currentDialog = WeakReference(toastDialog)

            // This is null when the context is not an Activity. DismissRunnable later passes it to
            // isToastActive.
            val activity = if (context is Activity) context else null
            val screenWidth = r0.K1(toastDialog.context)
            val margin = toastDialog.context.resources.getDimensionPixelOffset(Dimen.sushi_spacing_page_side) * 2
            val sideSpace = margin
            // For example, a screen width of 1080 px and a side spacing of 48 px give a margin of
            // 96 and a toast width of 984 px.
            val toastWidth = screenWidth - sideSpace

            toastDialog.window?.apply {
                attributes?.apply {
                    // Only "bottom" places the toast at the bottom. Null or any other value uses
                    // the top position and its top-entry animation.
                    when (toastDialog.position) {
                        "bottom" -> {
                            windowAnimations = AnimResIds.DialogAnimation
                            gravity = Gravity.BOTTOM
                            // The vertical offset is derived from screen width: 1080 px gives 216
                            // at the bottom and 108 at the top.
                            y = screenWidth / 5
                        }
                        else -> {
                            windowAnimations = AnimResIds.DialogAnimationFromTop
                            gravity = Gravity.TOP
                            y = screenWidth / 10
                        }
                    }
                    // The overlay is kept undimmed, matching the FLAG_DIM_BEHIND clear made in
                    // init.
                    dimAmount = 0f
                    toastDialog.window?.setLayout(toastWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    x = 0
                }
            }
            toastDialog.show()

            // An "indefinite" toast gets no timer. It closes only through dismissCurrent, a later
            // displayToast or the dialog's own cancel handling.
            if (toastDialog.ttl != "indefinite") {
                // This timer is not removed if the dialog closes early. DismissRunnable re-checks
                // isToastActive before dismissing.
                Handler(toastDialog.context.mainLooper).postDelayed(
                    DismissRunnable(toastDialog, activity),
                    durationFor(toastDialog.ttl)
                )
            }

            // Once this dialog is dismissed, DismissListener nulls currentDialog, so a closed
            // toast no longer counts as active.
            toastDialog.setOnDismissListener(DismissListener)
        }

        /**
         * True only when the weak reference still holds a showing dialog, and the value r0.I0
         * returns for the context is non-null and neither destroyed nor finishing. A cleared or
         * null reference gives false.
         */
        fun isToastActive(context: Context?): Boolean {
            val activity = r0.I0(context)
            currentDialog?.get()?.let {
                return it.isShowing && activity != null && !activity.isDestroyed && !activity.isFinishing
            }
            return false
        }

        /**
         * Entry point that keeps one toast on screen at a time. If a toast is active, it is
         * dismissed and the new one shown 350 ms later. Otherwise the new one is shown at once,
         * unless its activity is dying.
         */
        fun displayToast(context: Context, data: ToastType2ActionData, listener: ToastActionListener?) {
            if (isToastActive(context)) {
                // The active toast is dismissed and the new one shown after a short delay
                currentDialog?.get()?.dismiss()
                // With a non-Activity context, the old toast is still dismissed but no new one is
                // scheduled.
                val activity = context as? Activity ?: return
                // Only the latest request survives: several calls within 350 ms leave just the
                // last deferred show on the handler.
                pendingShow?.let { mainHandler.removeCallbacks(it) }
                pendingShow = Runnable {
                    pendingShow = null
                    // The activity may have started finishing during the delay, so it is checked
                    // again here.
                    if (activity.isFinishing || activity.isDestroyed) return@Runnable
                    // If another toast appeared during the delay, this request is dropped rather
                    // than stacked on top of it.
                    val active = currentDialog?.get()?.isShowing == true
                    if (active) return@Runnable
                    showToast(context, data, listener)
                }
                pendingShow?.let { mainHandler.postDelayed(it, 350L) }
            } else {
                // A non-Activity context leaves activity null, so neither check fires and the
                // toast is shown.
                val activity = context as? Activity
                if ((activity?.isDestroyed == true) || (activity?.isFinishing == true)) return
                // Any deferred show still waiting is cancelled, so it cannot appear after this
                // immediate toast.
                pendingShow?.let { mainHandler.removeCallbacks(it) }
                pendingShow = null
                showToast(context, data, listener)
            }
        }

        /**
         * Returns before touching pendingShow when no dialog is referenced, so a deferred show
         * already scheduled still runs.
         */
        fun dismissCurrent() {
            val dialog = currentDialog?.get() ?: return
            pendingShow?.let { mainHandler.removeCallbacks(it) }
            pendingShow = null
            if (dialog.isShowing) dialog.dismiss()
            // The reference is cleared here directly too, without waiting for DismissListener.
            currentDialog = null
        }
    }
    /**
     * The ttl is read by showToast to skip the timer for "indefinite", and otherwise by
     * durationFor. The position is compared against "bottom".
     */
    var ttl: String? = null
    var position: String? = null

    /**
     * A transparent background lets the toast view's own background show. FLAG_NOT_TOUCH_MODAL
     * passes touches outside the window to the windows behind it, so the screen stays usable.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Forwards to the listener given at construction; does nothing when that listener is null.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        listener?.handleButtonClickInteraction(actionItemData)
    }
}
