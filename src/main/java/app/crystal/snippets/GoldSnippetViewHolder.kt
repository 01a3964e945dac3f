/*
 * Renders a gold plan snippet with a header, an optional countdown, an action button and a
 * benefits pager, and runs the countdown. renderSnippetData stores the state, fills the views and
 * then calls setUpTimerAction. That call computes the remaining time and starts a one-second Timer
 * when the interaction allows it. Each tick posts to the UI thread and recomputes the remaining
 * time from the start time and the clock, so missed ticks cause no drift. At zero the timer stops
 * and the interaction hears onTimerFinished. The shared timer and snippetData fields are replaced
 * on each render or setTimer call.
 */
package app.crystal.snippets

import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.utils.ViewUtils2
import app.ui.snippets.ActionCallbacks
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetType1State
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

class GoldSnippetViewHolder(view: View, val interaction: GoldSnippetInteraction?) : RecyclerView.ViewHolder(view), ActionCallbacks {

    interface GoldSnippetInteraction : ZViewPagerSnippetType1.Interaction {
        fun onTimerFinished()
        fun getTimerStartMillis(timerData: CrystalGoldPlanTimer?): Long
        fun isTimerEnabled(): Boolean
        fun onTrack(event: String, snippetData: GoldSnippetType1State?)
        fun onActionClicked(clickAction: ActionItemData?)
    }

    val titleView = itemView.findViewById<ZTextView>(R.id.title)
    val subtitleView = itemView.findViewById<ZTextView>(R.id.subtitle)
    val timerView = itemView.findViewById<ZTextView>(R.id.timer)
    val iconView = itemView.findViewById<ZIconFontTextView>(R.id.icon)
    val separatorView = itemView.findViewById<View>(R.id.separator)
    val headerView = itemView.findViewById<View>(R.id.header)
    val actionView = itemView.findViewById<ZUKButton>(R.id.action_button)
    val pagerView = itemView.findViewById<ZViewPagerSnippetType1>(R.id.benefits_snippet)

    /**
     * Only one Timer runs at a time, because setTimer always cancels the previous one first.
     */
    var timer: Timer? = null
    var snippetData: GoldSnippetType1State? = null

    val timerDelay = 1000L

    /**
     * The click handler reads snippetData when clicked, so it uses the latest rendered state, and
     * null-safe calls make a click before rendering a no-op.
     */
    init {
        pagerView.interaction = interaction
        actionView?.setOnClickListener {
            interaction?.onActionClicked(snippetData?.benefitSection?.buttonData?.clickAction)
            interaction?.onTrack(
                "click",
                snippetData)
        }
        actionView?.setSubtitleAllCaps(false)
    }

    /**
     * These two callbacks let the host restart or stop the countdown, for example when the view
     * comes and goes.
     */
    override fun onPrimaryAction() {
        setUpTimerAction()
    }

    override fun onSecondaryAction() {
        setTimer(false)
    }

    /**
     * Cancel and purge run before any new schedule, so calling this again never leaves two tasks
     * ticking. The first tick fires one second after the call.
     */
    fun setTimer(shouldRun: Boolean) {
        timer?.cancel()
        timer?.purge()
        timer = null
        if (shouldRun) {
            timer = Timer()
            timer?.scheduleAtFixedRate(CounterTask(), timerDelay, timerDelay)
        }
    }

    fun renderSnippetData(snippetData: GoldSnippetType1State?) {
        // The state is stored first because the click handler and counter ticks read this field.
        this.snippetData = snippetData
        val header = snippetData?.header

        ViewUtils2.setTextData(
            titleView,
            ZTextData.Companion.create(34, header?.title, null, null, null, null, null, android.R.attr.textColorPrimary)
        )
        ViewUtils2.setTextData(
            subtitleView,
            ZTextData.Companion.create(13, header?.subtitle, null, null, null, null, null, android.R.attr.textColorPrimary)
        )

        iconView?.apply {
            text = header?.icon?.code
            setTextColor(
                ViewUtils2.getColorFromData(itemView.context, header?.icon?.color)
                    ?: ViewUtils2.getDefaultForegroundColor(itemView.context)
            )
            // With a timer present the icon is hidden, and the timer view takes its place.
            visibility = if (text.isNullOrBlank() || snippetData?.header?.timer != null
            ) View.GONE else View.VISIBLE
        }

        separatorView?.visibility = if (header?.showSeparator == true) View.VISIBLE else View.GONE

        // This only sets the timer text and background. Visibility is left to setTimerForSeconds,
        // which runs at the end of rendering.
        header?.timer?.apply {
            timerView?.let {
                ViewUtils2.setTextData(
                    it, ZTextData.Companion.create(25, title, title?.text, null, null, null, null, android.R.attr.colorAccent)
                )
            }
            timerView?.apply {
                ViewUtils2.setRoundedBackground(
                    this, ViewUtils2.getColorFromData(itemView.context, bgColor) ?: ViewUtils2
                        .getDefaultBackgroundColor(itemView.context),
                    itemView.resources.getDimension(R.dimen.sushi_corner_radius), ContextCompat
                        .getColor(itemView.context, R.color.sushi_grey_200),
                    itemView.resources.getDimensionPixelOffset(R.dimen.border_stroke_width)
                )
            }
        } ?: run {
            timerView?.visibility = View.GONE
        }

        headerView?.setBackgroundColor(
            ViewUtils2.getColorFromData(itemView.context, header?.bgColor)
                ?: ViewUtils2.getDefaultBackgroundColor(itemView.context)
        )

        // The button is shown only when it has non-blank text. Otherwise it is hidden.
        snippetData?.benefitSection?.buttonData?.takeIf { !it.text.isNullOrBlank() }
            ?.let { buttonData ->
                var buttonThemeAttr: Int = 2
                buttonData.bgColor?.type.apply {
                    // Keep the default color unless the type maps to a usable one
                    if (ZUKButton.colorFromName(this) != -2147483647) {
                        buttonThemeAttr = ZUKButton.colorFromName(this)
                    }
                }
                actionView?.setButtonPrimaryText(ViewUtils2.toDisplayText(buttonData.text))
                actionView?.setButtonSubText(ViewUtils2.toDisplayText(buttonData.subtext))
                actionView?.setButtonColor(buttonThemeAttr)
                actionView?.visibility = View.VISIBLE
            } ?: run {
            actionView?.visibility = View.GONE
        }


        pagerView.setData(snippetData?.benefitSection?.benefitsData)
        pagerView.visibility = if (snippetData?.benefitSection?.benefitsData?.items.isNullOrEmpty()
        ) View.GONE else View.VISIBLE

        itemView.setBackgroundColor(
            ViewUtils2.getColorFromData(itemView.context, snippetData?.benefitSection?.bgColor) ?: ViewUtils2
                .getDefaultBackgroundColor(itemView.context)
        )

        // Rendering ends by refreshing the countdown, so each new state restarts or stops the
        // timer.
        setUpTimerAction()
    }

    /**
     * The remaining time is always drawn. The ticking timer starts only when isTimerEnabled is
     * true and time is left, and it is stopped if none is left.
     */
    fun setUpTimerAction() {
        val remaining = getTimerSeconds(snippetData)
        if (interaction?.isTimerEnabled() == true) {
            setTimer(remaining > 0)
        }
        setTimerForSeconds(remaining)
    }

    // Remaining time in milliseconds, or -1 when no countdown can be shown
    fun getTimerSeconds(snippetData: GoldSnippetType1State?): Long {
        val startAt: Long = interaction?.getTimerStartMillis(this.snippetData?.header?.timer) ?: 0L
        val timerAmount = snippetData?.header?.timer?.duration ?: 0
        return when {
            (startAt == 0L && timerAmount > 0) -> {
                (timerAmount * DateUtils.SECOND_IN_MILLIS)
            }
            (startAt > 0L && timerAmount > 0) -> {
                max(
                    ((timerAmount * DateUtils.SECOND_IN_MILLIS) - (System.currentTimeMillis() - startAt)),
                    0L
                )
            }
            else -> {
                -1L
            }
        }
    }

    /**
     * The sign selects the display. A negative value hides the timer. Zero shows 00:00, puts the
     * button into loading and fires onTimerFinished. A positive value is passed unchanged to
     * formatTimerText.
     */
    fun setTimerForSeconds(timerSeconds: Long) {
        when {
            (timerSeconds < 0) -> {
                timerView?.visibility = View.GONE
                actionView?.setLoading(false)
            }
            (timerSeconds == 0L) -> {
                timerView?.text = "00:00"
                timerView?.visibility = View.VISIBLE
                actionView?.setLoading(true)
                interaction?.onTimerFinished()
            }
            else -> {
                actionView?.setLoading(false)
                timerView?.text = ViewUtils2.formatTimerText(timerSeconds)
                timerView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The task runs on the Timer's background thread, so all view work is posted to the UI thread.
     * If timerView is null, no tick has any effect.
     */
    inner class CounterTask : TimerTask() {
        override fun run() {
            timerView?.post {
                val timerSeconds = getTimerSeconds(snippetData)
                // The timer is stopped on the zero tick, so onTimerFinished fires once per run.
                if (timerSeconds <= 0) {
                    setTimer(false)
                }
                setTimerForSeconds(timerSeconds)
            }
        }
    }

}
