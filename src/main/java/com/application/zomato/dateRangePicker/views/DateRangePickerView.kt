package com.application.zomato.dateRangePicker.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.application.zomato.dateRangePicker.models.RangeState
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar for picking one day or a range of days: one block per month (its title and a grid of
 * seven columns) in a vertical scroll. Only days between the configured start and end dates can be
 * picked. In range mode the first tap starts a range and the next tap on the same or a later day
 * ends it; a tap on an earlier day, or after a range is complete, starts a new one.
 */
class DateRangePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    enum class SelectionMode { SINGLE, RANGE }

    interface DateRangeSelectionListener {
        fun onDatesChanged(startDate: Date?, endDate: Date?)
    }

    /**
     * One day of the calendar, at the start of that day in the configured time zone.
     */
    class Day(val date: Date, val selectable: Boolean) {
        var state: RangeState = RangeState.NONE
        var highlighted = false
        internal var cell: TextView? = null
    }

    val days: MutableList<Day> = ArrayList()

    private val months = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val monthViews = ArrayList<Pair<Calendar, View>>()
    private var mode = SelectionMode.RANGE
    private var listener: DateRangeSelectionListener? = null
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var locale: Locale = Locale.getDefault()
    private var rangeStart: Day? = null
    private var rangeEnd: Day? = null

    init {
        addView(months, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDateRangeSelectionListener(listener: DateRangeSelectionListener?) {
        this.listener = listener
    }

    /**
     * Lays out every month from the one of startDate to the one of endDate; days before startDate
     * or after endDate are shown but cannot be picked. Any earlier selection is dropped.
     */
    fun configure(
        startDate: Date,
        endDate: Date,
        timeZone: TimeZone,
        locale: Locale,
        headerFormat: DateFormat
    ): DateRangePickerView {
        this.timeZone = timeZone
        this.locale = locale
        headerFormat.timeZone = timeZone
        days.clear()
        monthViews.clear()
        months.removeAllViews()
        rangeStart = null
        rangeEnd = null
        val first = dayStart(startDate)
        val last = dayStart(endDate)
        val month = calendar(first.time).apply { set(Calendar.DAY_OF_MONTH, 1) }
        while (!month.after(last)) {
            val block = monthBlock(month, first, last, headerFormat)
            monthViews.add(Pair(month.clone() as Calendar, block))
            months.addView(block)
            month.add(Calendar.MONTH, 1)
        }
        return this
    }

    fun setMode(mode: SelectionMode): DateRangePickerView {
        this.mode = mode
        return this
    }

    /**
     * Shows the given days in bold; a null list highlights none.
     */
    fun setHighlightedDates(dates: List<Date>?): DateRangePickerView {
        val wanted = dates.orEmpty().map { dayStart(it).timeInMillis }.toSet()
        days.forEach { it.highlighted = it.date.time in wanted }
        refresh()
        return this
    }

    /**
     * Selects the range from the earliest to the latest given day (one day in single mode, the
     * earliest) and reports it to the listener; an empty list leaves the selection as it is.
     */
    fun setSelectedDates(dates: List<Date>): DateRangePickerView {
        if (dates.isEmpty()) return this
        val times = dates.map { dayStart(it).timeInMillis }
        val start = days.firstOrNull { it.date.time == times.minOrNull() } ?: return this
        val end = if (mode == SelectionMode.RANGE) days.firstOrNull { it.date.time == times.maxOrNull() } else start
        select(start, end)
        return this
    }

    /**
     * Drops the picked days without telling the listener.
     */
    fun clearSelection() {
        rangeStart = null
        rangeEnd = null
        days.forEach { it.state = RangeState.NONE }
        refresh()
    }

    /**
     * Redraws every day from its state and highlight.
     */
    fun refresh() {
        days.forEach { day ->
            val cell = day.cell ?: return@forEach
            cell.setTypeface(null, if (day.highlighted) Typeface.BOLD else Typeface.NORMAL)
            when (day.state) {
                RangeState.FIRST, RangeState.LAST -> {
                    cell.setBackgroundColor(SELECTED)
                    cell.setTextColor(Color.WHITE)
                }
                RangeState.MIDDLE -> {
                    cell.setBackgroundColor(IN_RANGE)
                    cell.setTextColor(Color.BLACK)
                }
                RangeState.NONE -> {
                    cell.setBackgroundColor(Color.TRANSPARENT)
                    cell.setTextColor(if (day.selectable) Color.BLACK else Color.LTGRAY)
                }
            }
        }
    }

    /**
     * Scrolls so that the month holding date is at the top; a date outside the calendar does
     * nothing.
     */
    fun scrollToDate(date: Date) {
        val target = calendar(date)
        val block = monthViews.firstOrNull { (month, _) ->
            month.get(Calendar.YEAR) == target.get(Calendar.YEAR) && month.get(Calendar.MONTH) == target.get(Calendar.MONTH)
        }?.second ?: return
        post { smoothScrollTo(0, block.top) }
    }

    internal fun onDayClicked(day: Day) {
        if (!day.selectable) return
        val start = rangeStart
        when {
            mode == SelectionMode.SINGLE -> select(day, day)
            start == null || rangeEnd != null || day.date.before(start.date) -> select(day, null)
            else -> select(start, day)
        }
    }

    private fun select(start: Day, end: Day?) {
        rangeStart = start
        rangeEnd = end
        days.forEach {
            it.state = when {
                it === start -> RangeState.FIRST
                end == null -> RangeState.NONE
                it === end -> RangeState.LAST
                it.date.after(start.date) && it.date.before(end.date) -> RangeState.MIDDLE
                else -> RangeState.NONE
            }
        }
        refresh()
        listener?.onDatesChanged(start.date, end?.date)
    }

    private fun monthBlock(month: Calendar, first: Calendar, last: Calendar, headerFormat: DateFormat): View {
        val block = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        block.addView(TextView(context).apply {
            text = headerFormat.format(month.time)
            setTypeface(null, Typeface.BOLD)
            setTextColor(Color.BLACK)
            setPadding(0, CELL_PADDING * 2, 0, CELL_PADDING)
        })
        val firstDayOfWeek = month.firstDayOfWeek
        val names = DateFormatSymbols(locale).shortWeekdays
        block.addView(row((0 until 7).map { i ->
            cell(names[(firstDayOfWeek - 1 + i) % 7 + 1], Color.GRAY)
        }))
        val day = month.clone() as Calendar
        val lead = (day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
        var cells = ArrayList<View>()
        repeat(lead) { cells.add(cell("", Color.TRANSPARENT)) }
        val thisMonth = day.get(Calendar.MONTH)
        while (day.get(Calendar.MONTH) == thisMonth) {
            val item = Day(day.time, !day.before(first) && !day.after(last))
            val view = cell(day.get(Calendar.DAY_OF_MONTH).toString(), Color.BLACK)
            item.cell = view
            view.setOnClickListener { onDayClicked(item) }
            days.add(item)
            cells.add(view)
            if (cells.size == 7) {
                block.addView(row(cells))
                cells = ArrayList()
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        if (cells.isNotEmpty()) {
            while (cells.size < 7) cells.add(cell("", Color.TRANSPARENT))
            block.addView(row(cells))
        }
        refresh()
        return block
    }

    private fun row(cells: List<View>): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        cells.forEach { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun cell(label: String, color: Int): TextView = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(color)
        setPadding(0, CELL_PADDING, 0, CELL_PADDING)
    }

    private fun calendar(date: Date): Calendar = Calendar.getInstance(timeZone, locale).apply { time = date }

    private fun dayStart(date: Date): Calendar = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private companion object {
        const val CELL_PADDING = 24
        val SELECTED = Color.rgb(0xCB, 0x20, 0x2D)
        val IN_RANGE = Color.rgb(0xFD, 0xE8, 0xEA)
    }
}
