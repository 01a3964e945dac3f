/*
 * Creates a ticket view holder from the adapter, binds ticket data carrying one button, and clicks
 * the button view. The click callback given to the adapter is clicked::add, so the list collects
 * every button that gets reported.
 */
package app.deals.snippets;

import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import app.deals.snippets.viewholder.TicketAdapter;
import app.feature.horizontaloverlay.DelegatingViewHolder;
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicket;
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicketData;
import com.zomato.ui.lib.data.button.ButtonData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A deal ticket made by the adapter hands the bound ticket's button to the actions on a click. */
@RunWith(RobolectricTestRunner.class)
public class TicketAdapterTest {

    @Test
    public void buttonClickReportsTheBoundButton() {
        List<ButtonData> clicked = new ArrayList<>();
        TicketAdapter adapter = new TicketAdapter(clicked::add);
        DelegatingViewHolder<ZDealTicketData> holder =
                adapter.createViewHolder(new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                        com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        ButtonData button = new ButtonData();
        ZDealTicketData data = new ZDealTicketData();
        data.setButton(button);

        holder.setData(data);
        // Binding and then idling the main looper lets any posted view work finish before the
        // click.
        ShadowLooper.idleMainLooper();
        // The button is reached by position, as the fifth child of the ticket's second child, so
        // reordering the ticket's layout breaks this lookup.
        ZDealTicket ticket = (ZDealTicket) holder.itemView;
        ((android.view.ViewGroup) ticket.getChildAt(1)).getChildAt(4).performClick();

        // assertSame requires the very ButtonData instance that was bound, not an equal copy.
        assertSame(button, clicked.get(0));
    }
}
