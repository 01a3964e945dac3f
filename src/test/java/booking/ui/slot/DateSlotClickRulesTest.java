package booking.ui.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zomato.android.book.models.DateSlot;
import com.zomato.android.book.models.MedioDataModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booking.finder.BookingSlotManager;

/** A tap on a date slot: which taps move the selection, and what the listener is told. */
@RunWith(RobolectricTestRunner.class)
public class DateSlotClickRulesTest {

    @Test
    public void tapSelectsOnce_passesTheSlotsGuestLimits_andAvailableSlotsIgnoreTaps() {
        DateSlot slot = new DateSlot();
        slot.minPartySize = 2;
        slot.maxPartySize = 8;
        ArrayList<DateSlot> slots = new ArrayList<>();
        slots.add(slot);
        BookingSlotManager.getInstance().dateSlots = slots;
        List<Object> told = new ArrayList<>();
        DateSlotAdapter adapter = new DateSlotAdapter(null, told::add);
        Date date = new Date(0);

        // A slot flagged available ignores the tap: nothing changes.
        new DateSlotClickListener(adapter, true, false, null, 0, date).onClick(null);
        assertEquals(-1, adapter.selectedPosition);
        assertTrue(told.isEmpty());

        DateSlotClickListener tap = new DateSlotClickListener(adapter, false, false, null, 0, date);
        tap.onClick(null);
        assertEquals(0, adapter.selectedPosition);
        assertEquals(1, told.size());
        MedioDataModel model = (MedioDataModel) told.get(0);
        assertEquals(date, model.getDate());
        assertEquals(2, model.getMinGuestSize());
        assertEquals(8, model.getMaxGuestSize());

        // Tapping the slot already selected does not report it again.
        tap.onClick(null);
        assertEquals(1, told.size());
    }
}
