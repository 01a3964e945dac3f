/*
 * Keeps booking-search state in one lazily created shared instance and derives default search
 * values from the device clock. buildTableFinderData sorts the current hour into one of five
 * buckets and picks an hour offset from the bucket and the day of week. It passes that offset to
 * CommonUtils.formatCurrentDate and to formatTime, and setTimes stores the two strings;
 * setTomorrowDate may then replace today's date. generateDateSlots and generatePartySlots build
 * plain slot lists with no deals from a day count or from the min and max party sizes; the first
 * is stored in dateSlots and the second is returned.
 */
package app.booking.finder;

import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.Deal;
import com.zomato.android.book.models.PartySlot;
import com.zomato.android.book.models.TableFinderData;
import com.zomato.zdatakit.restaurantModals.DealSlot;

import app.booking.util.DateFormatter;
import app.ui.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BookingSlotManager {

    /**
     * Created on the first getInstance call and then shared by every caller of getInstance.
     */
    public static BookingSlotManager instance;
    public ArrayList<DateSlot> dateSlots;
    public ArrayList<Deal> deals;
    /**
     * Copied as text into each TableFinderData built here.
     */
    public String partySize = "2";
    public DealSlot dealSlot;
    /**
     * minPartySize and maxPartySize bound generatePartySlots; both start at 0, which yields a
     * single slot of size 0.
     */
    public int minPartySize;
    public int maxPartySize;
    /**
     * Bucket from 1 to 5, chosen on each buildTableFinderData call and left here afterwards.
     */
    public int timeSlotIndex;


    public static BookingSlotManager getInstance() {
        if (instance == null) {
            instance = new BookingSlotManager();
        }
        return instance;

    }

    public final int getCurrentHours() {
        GregorianCalendar cal = new GregorianCalendar();
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    // Get date and time suggestion  start
    public TableFinderData buildTableFinderData() {
        TableFinderData mTableFinderData;
        String startdate = "dd/MM/yyyy";
        String date = new SimpleDateFormat(startdate).format(new Date());
        mTableFinderData = new TableFinderData();
        mTableFinderData.setPartySize(partySize);
        mTableFinderData.setSelectedDate(date);
        int hour = getCurrentHours();
        // Buckets: hours 7–11 give 1, 12–14 give 2, 15–18 give 3, 19–22 give 4, and 23 or 0–6 give
        // 5. For example, hour 16 selects bucket 3.
        if (hour < 12 && hour >= 7) {
            timeSlotIndex = 1;
        } else if (hour < 15 && hour >= 12) {
            timeSlotIndex = 2;
        } else if (hour < 19 && hour >= 15) {
            timeSlotIndex = 3;
        } else if (hour < 23 && hour >= 19) {
            timeSlotIndex = 4;
        } else if (hour >= 23) {
            timeSlotIndex = 5;
        } else {
            timeSlotIndex = 5;
        }
        switch (timeSlotIndex) {
            case 1:
                // At hour 9 the sum 9 + 10 stays below 24, so formatTime adds 10 hours and shows
                // 07:00 PM.
                setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 10), formatTime(new Date(), "hh:mm a", 10));
                break;
            case 2:
                setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 5), formatTime(new Date(), "hh:mm a", 5));
                break;
            case 3:
                if (isWeekday()) {
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 25), formatTime(new Date(), "hh:mm a", 25));
                    // Every bucket-3 time moves the date to tomorrow. For example, a weekday at
                    // hour 16 with offset 25 adds (16 + 25) % 24 - 16 = 1 hour, showing 05:00 PM
                    // on tomorrow's date.
                    setTomorrowDate(mTableFinderData);
                } else {
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 26), formatTime(new Date(), "hh:mm a", 26));
                    setTomorrowDate(mTableFinderData);
                }
                break;
            case 4:
                if (isWeekday()) {
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 22), formatTime(new Date(), "hh:mm a", 22));
                    setTomorrowDate(mTableFinderData);
                } else {
                    // On a weekend at hour 20, offset 16 adds 36 % 24 - 20 = -8 hours, showing
                    // 12:00 PM tomorrow.
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 16), formatTime(new Date(), "hh:mm a", 16));
                    setTomorrowDate(mTableFinderData);
                }
                break;
            case 5:
                if (isWeekday()) {
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 12), formatTime(new Date(), "hh:mm a", 12));
                    // Only hour 23 moves the date; hours 0–6 keep today. At weekday hour 2, 2 + 12
                    // = 14 stays under 24 and gives 02:00 PM today, while at hour 23, 35 % 24 - 23
                    // = -12 gives 11:00 AM tomorrow.
                    if (getCurrentHours() == 23) {
                        setTomorrowDate(mTableFinderData);
                    }
                } else {
                    setTimes(mTableFinderData, CommonUtils.formatCurrentDate(this, "HH:mm:ss", 13), formatTime(new Date(), "hh:mm a", 13));
                    if (getCurrentHours() == 23) {
                        setTomorrowDate(mTableFinderData);
                    }
                }
                break;
        }
        return mTableFinderData;
    }

    /**
     * Adds the given hours to the date, then zeroes minutes and seconds. When the current hour
     * plus the offset reaches 24, the added amount becomes (h + hours) % 24 - h. For example, at
     * hour 20 with an offset of 22, it adds 42 % 24 - 20 = -2 hours, giving 18:00.
     */
    public final String formatTime(Date varDate, String format, int hours) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(varDate);
        // The wrap test reads the clock's current hour, not the hour of varDate, so the result is
        // relative to varDate only when varDate is the current time.
        cal.add(Calendar.HOUR, getCurrentHours() + hours >= 24 ? ((getCurrentHours() + hours) % 24) - getCurrentHours() : hours);
        // Zeroing minutes and seconds rounds the result down to the full hour.
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(cal.getTime());
    }

    public final boolean isWeekday() {
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7, so this range keeps Monday through
        // Friday.
        return dayOfWeek >= Calendar.MONDAY && dayOfWeek <= Calendar.FRIDAY;
    }


    /**
     * Replaces whatever date was set with the current date plus one day, in the same dd/MM/yyyy
     * form.
     */
    public final void setTomorrowDate(TableFinderData mTableFinderData) {
        Calendar cal = new GregorianCalendar();
        cal.add(Calendar.DATE, 1);
        mTableFinderData.setSelectedDate(new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()));
    }
    // Get date and time suggestion end


    public void generateDateSlots(int numDays) {

        Calendar cal = Calendar.getInstance();

        // A numDays of 0 gives an empty list; a negative value makes the ArrayList constructor
        // throw IllegalArgumentException.
        ArrayList<DateSlot> dateSlots = new ArrayList<>(numDays);

        for (int i = 0; i < numDays; i++) {
            DateSlot dateSlot = new DateSlot();
            dateSlot.setDate(cal.getTime());
            dateSlot.setDateString(DateFormatter.formatDate("yyyy-MM-dd", cal.getTime()));
            dateSlot.setDealKeys(null);
            dateSlot.setHasDeal(false);
            // Each day starts with no deals and status 1.
            dateSlot.setStatus(1);
            dateSlots.add(dateSlot);
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Replaces any earlier list as a whole.
        this.dateSlots = dateSlots;
    }

    public ArrayList<PartySlot> generatePartySlots() {
        // For example, min 2 and max 6 give five slots with sizes 2 to 6. If max is more than one
        // below min, the capacity is negative and the constructor throws.
        ArrayList<PartySlot> partySlots = new ArrayList<>(maxPartySize - minPartySize + 1);

        for (int i = minPartySize; i <= maxPartySize; i++) {

            PartySlot partySlot = new PartySlot();
            partySlot.setSize(i);
            partySlot.setStatus(1);
            partySlot.setHasDeal(false);
            partySlot.setDealKeys(null);
            partySlot.setDealSlots(null);
            partySlots.add(partySlot);
        }

        return partySlots;
    }

    public final void setTimes(TableFinderData mTableFinderData, String time, String displayTime) {
        // A null target is ignored.
        if (mTableFinderData != null) {
            mTableFinderData.setDefaultTime(time);
            mTableFinderData.setSelectedDisplayTime(displayTime);
        }
    }
}
