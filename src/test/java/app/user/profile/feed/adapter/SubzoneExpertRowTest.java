/*
 * Builds the user feed adapter with one subzone expert item and creates and binds its holder on a
 * plain FrameLayout. It then reads the expertise line from the row, so the test depends on the
 * view type the adapter reports for that item.
 */
package app.user.profile.feed.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedSubzoneExpertItemRvData;
import com.google.gson.Gson;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import java.util.Collections;

/**
 * The user feed's subzone expert card (view type 3 of the feed adapter): its row is inflated with a binding and,
 * once bound, shows the expertise line naming the subzone.
 */
@RunWith(RobolectricTestRunner.class)
public class SubzoneExpertRowTest {

    @Test
    public void subzoneExpertRowShowsTheExpertiseLine() {
        FeedSubzoneExpertItemRvData data = new FeedSubzoneExpertItemRvData();
        // Gson fills only subzone_name, the one field the expected line uses.
        data.expertSubzone = new Gson().fromJson("{\"subzone_name\":\"Soho\"}", ExpertSubzone.class);
        // The adapter is built with null and 0, and nothing in this test relies on either.
        FeedRecyclerAdapter adapter = new FeedRecyclerAdapter(null, 0);
        adapter.setItems(Collections.singletonList(data));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Asking the adapter for the item's view type makes it create the holder that matches the
        // data.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        TextView line = holder.itemView.findViewById(R.id.journey_expertise_desc);
        assertEquals("Became an expert in Soho", line.getText().toString());
    }
}
