/*
 * Shows a date range picker in a bottom sheet and passes the chosen range to a host that
 * implements DateRangeChangeListener. The picker view reports each selection to
 * DateRangePickerViewModel. The view model calls back into this fragment through
 * DateRangeActionListener to relabel the start and end texts, and after a debounce it reports the
 * dates through onDatesChanged. The fragment's inputs are highlighted and selected days, months
 * ahead and an optional last date. newInstance sets them as fields, and they survive recreation
 * through the saved state bundle. The sheet's peek height follows the root view height and drops
 * to zero while the fragment is paused.
 */
package com.application.zomato.dateRangePicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.dateRangePicker.models.RangeState
import com.application.zomato.dateRangePicker.views.DateRangePickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.buttons.ZTextButton
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.iconFonts.IconFont
import com.zomato.ui.android.nitro.textViewNew.NitroTextView
import com.zomato.ui.android.utils.ViewUtils
import daterange.picker.DateRangeApplyClickListener
import daterange.picker.DateRangeCallbackAdapter
import daterange.picker.DateRangeDismissClickListener
import daterange.picker.DateRangeDoneClickListener
import daterange.listener.DateRangeActionListener
import daterange.listener.DateRangeChangeListener
import app.resources3.ResourceUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangePickerFragment : BaseBottomSheetProviderFragment(), DateRangeActionListener {
    private lateinit var root: View
    private lateinit var startDateView: NitroTextView
    private lateinit var endDateView: NitroTextView
    private lateinit var dashText: NitroTextView
    private lateinit var clearButton: ZTextButton
    private lateinit var applyButton: ZUKButton
    private lateinit var arrowButton: IconFont
    private lateinit var pickerView: DateRangePickerView
    /**
     * Created in onCreateView and scoped to this fragment, so it outlives view recreation; it must
     * exist before onViewCreated hands it this fragment as its listener.
     */
    lateinit var viewModel: DateRangePickerViewModel

    override fun onDatesChanged(
        startDate: Date?,
        endDate: Date?
    ) {
        // Reached from the view model's debounced call, so the host sees only the last change
        // within 300 ms; with no host listener found in onAttach the change is dropped.
        callback?.onRangeStarted(startDate, endDate)
    }

    override fun onDateLabelUpdated(
        startText: String?,
        startColorType: Int,
        endText: String?,
        endColorType: Int
    ) {
        startDateView.text = startText
        endDateView.text = endText
        startDateView.setTextColorType(startColorType)
        endDateView.setTextColorType(endColorType)
        // The dash takes the end label's color type, so while the end shows a placeholder the dash
        // is styled the same way.
        dashText.setTextColorType(endColorType)
    }

    override fun onDatesConfirmed(
        startDate: Date?,
        endDate: Date?
    ) {
        // Passes the dates straight to the host, with no debounce on this path.
        callback?.onRangeEnded(startDate, endDate)
    }

    override fun onCloseRequested() {
        // Every day's range state goes back to NONE before the selection is cleared, then the view
        // redraws and scrolls to today's month.
        pickerView.days.forEach { it.state = RangeState.NONE }
        pickerView.clearSelection()
        pickerView.refresh()
        pickerView.scrollToDate(Date())
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Posted from onStart so the coordinator's parent lays out again on a later pass of the main
     * thread queue, after the new peek height is set.
     */
    class LayoutRequester(
        private val layout: CoordinatorLayout
    ) : Runnable {
        override fun run() {
            layout.parent.requestLayout()
        }
    }

    var highlightedDates: List<Date>? = null
    var selectedDates: List<Date> = arrayListOf()
    /**
     * Months past today the picker reaches when maxDate is null; for example, 1 on 10 March gives
     * a last day of 10 April.
     */
    var monthsOffset = 1
    var maxDate: Date? = null
    /**
     * Holds the moment of construction until onViewCreated moves it forward by monthsOffset
     * months.
     */
    val maxDayCalendar = Calendar.getInstance()
    private var callback: DateRangeChangeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried first and the activity only when there is no parent; if the
        // chosen one is not a DateRangeChangeListener, the safe cast leaves callback null.
        callback = (parentFragment ?: context) as? DateRangeChangeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on recreation: restored values replace those set by newInstance; selectedDates and
        // monthsOffset keep their current values without their keys, while highlightedDates
        // becomes null.
        savedInstanceState?.let { state ->
            highlightedDates = state.getLongArray(KEY_HIGHLIGHTED_DATES)?.map { Date(it) }
            selectedDates = state.getLongArray(KEY_SELECTED_DATES)?.map { Date(it) } ?: selectedDates
            monthsOffset = state.getInt(KEY_MONTHS_OFFSET, monthsOffset)
            // maxDate is written only when non-null, so a missing key means no last date.
            maxDate = if (state.containsKey(KEY_MAX_DATE)) Date(state.getLong(KEY_MAX_DATE)) else null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Dates travel as epoch milliseconds in long arrays; a null highlightedDates writes no
        // key, which onCreate reads back as null.
        highlightedDates?.let { dates -> outState.putLongArray(KEY_HIGHLIGHTED_DATES, dates.map { it.time }.toLongArray()) }
        outState.putLongArray(KEY_SELECTED_DATES, selectedDates.map { it.time }.toLongArray())
        outState.putInt(KEY_MONTHS_OFFSET, monthsOffset)
        maxDate?.let { outState.putLong(KEY_MAX_DATE, it.time) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
            ViewModelProvider(this@DateRangePickerFragment).get(DateRangePickerViewModel::class.java)
        root = inflater.inflate(R.layout.fragment_date_range_picker, container, false)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The sheet takes 70% of the screen height
        root.layoutParams.height = (ViewUtils.getScreenHeight() * 0.7f).toInt()
        return root
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onPause() {
        super.onPause()
        // Drops the peek to zero while paused and restores the root height in onResume, only when
        // a showing dialog exists.
        if (dialog != null && dialog!!.isShowing) {
            setSheetPeekHeight(0, root)
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog!!.isShowing) {
            setSheetPeekHeight(root.layoutParams.height, root)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        val layout = bottomSheet?.parent as? CoordinatorLayout
        layout?.let {
            // Peek height equals the root height fixed in onCreateView, so the sheet opens at its
            // full layout height.
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.peekHeight = root.layoutParams.height
        }
        // Skipped when no coordinator parent was found, as is the peek height above.
        layout?.post(LayoutRequester(layout))
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Held weakly so the view model does not keep a destroyed fragment reachable; it must be
        // set before the picker can report selections.
        viewModel.listenerRef = WeakReference(this@DateRangePickerFragment)
        pickerView = view.findViewById(R.id.date_range_picker_view)
        startDateView = view.findViewById(R.id.startDate)
        endDateView = view.findViewById(R.id.endDate)
        dashText = view.findViewById(R.id.dashText)
        arrowButton = view.findViewById(R.id.arrowIcon)
        applyButton = view.findViewById(R.id.applyButton)
        clearButton = view.findViewById(R.id.clear_button)
        // For example, monthsOffset 2 on 10 March moves the calendar to 10 May, which becomes the
        // range end when maxDate is null.
        maxDayCalendar.add(Calendar.MONTH, monthsOffset)
        applyButton.setTitle(ResourceUtils.getString(R.string.apply))
        clearButton.setText(ResourceUtils.getString(R.string.clear))
        clearButton.setOnClickListener(DateRangeDoneClickListener(this))

        arrowButton.setOnClickListener(
            DateRangeDismissClickListener(this)
        )
        applyButton.setOnClickListener(DateRangeApplyClickListener(this))
        // Every selection change goes to the view model, which then updates the labels and the
        // clear button here.
        pickerView.setDateRangeSelectionListener(
            DateRangeCallbackAdapter(viewModel::selectedDateRangeUpdated)
        )
        pickerView
            .configure(
                startDate = Date(),
                endDate = maxDate ?: maxDayCalendar.time,
                timeZone = TimeZone.getDefault(),
                locale = Locale.getDefault(),
                headerFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            )
            .setMode(DateRangePickerView.SelectionMode.RANGE)
            .setHighlightedDates(highlightedDates)
            .setSelectedDates(selectedDates)
        // Observed with the fragment as lifecycle owner; the clear button shows only once an end
        // date exists.
        viewModel.isRangeComplete.observe(this) {
            clearButton.visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }

    fun setSheetPeekHeight(
        peekHeight: Int,
        view: View
    ) {
        // BottomSheetBehavior.from throws unless the view's parent is a CoordinatorLayout child
        // with a BottomSheetBehavior.
        BottomSheetBehavior.from(view.parent as View)?.peekHeight = peekHeight
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Bundle keys for the four inputs written in onSaveInstanceState.
         */
        private const val KEY_HIGHLIGHTED_DATES = "date_range_highlighted_dates"
        private const val KEY_SELECTED_DATES = "date_range_selected_dates"
        private const val KEY_MONTHS_OFFSET = "date_range_months_offset"
        private const val KEY_MAX_DATE = "date_range_max_date"

        /** A picker with these highlighted and selected days, reaching monthsOffset months ahead or up to maxDate. */
        fun newInstance(highlightedDates: List<Date>?, selectedDates: List<Date>, monthsOffset: Int, maxDate: Date?): DateRangePickerFragment =
            DateRangePickerFragment().also {
                it.highlightedDates = highlightedDates
                it.selectedDates = selectedDates
                it.monthsOffset = monthsOffset
                it.maxDate = maxDate
            }
    }
}
