/*
 * Puts one ImageTextItem into a PlanAdapter built with an empty LegacyItemContract, then creates
 * and binds the holder for position 0 by hand, as a RecyclerView would. The holder is cast to
 * ImageTextSnippetType15ViewHolder and its binding to MembershipHeaderBinding. The item must
 * therefore map to that holder type.
 */
package app.gold.benefit.item;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recyclerview.core.LegacyItemContract;
import app.ui.binding3.MembershipHeaderBinding;
import plan.holder.ImageTextSnippetType15ViewHolder;

import java.util.Collections;

/**
 * The plan page's image-text row (type 110 of the plan adapter): inflated with its membership_header binding, it
 * shows the item's title; without snippet data the snippet stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTextSnippetRowTest {

    @Test
    public void imageTextRowShowsTheItemTitle() {
        // Only the title comes first as a non-null value, followed by nine nulls and the trailing
        // false and true flags.
        ImageTextItem item = new ImageTextItem("Gold benefits", null, null, null, null, null, null, null, null, null, false, true);
        PlanAdapter adapter = new PlanAdapter(new LegacyItemContract() { });
        adapter.setItems(Collections.singletonList(item));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // getItemViewType(0) supplies the view type, so the adapter picks the holder that matches
        // this item.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        MembershipHeaderBinding binding = (MembershipHeaderBinding) ((ImageTextSnippetType15ViewHolder) holder).binding;
        assertEquals("Gold benefits", ((TextView) binding.titleText).getText().toString());
        // With no snippet data given, the image-text snippet view is expected to be GONE.
        assertEquals(View.GONE, binding.imageTextSnippet.getVisibility());
    }
}
