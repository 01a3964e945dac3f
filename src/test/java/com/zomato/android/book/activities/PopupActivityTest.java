package com.zomato.android.book.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.application.zomato.R;
import com.zomato.android.book.fragments.CancelBookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The booking popup screen hosts the step its "flow" extra names: 0 is the cancel-booking reasons; any other closes. */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {

    private static PopupActivity open(int flow) {
        Intent intent = new Intent().putExtra("flow", flow).putExtra("order_id", "42");
        return Robolectric.buildActivity(PopupActivity.class, intent).create().start().resume().get();
    }

    @Test
    public void cancelFlowShowsTheCancelReasons() {
        PopupActivity activity = open(0);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(shown instanceof CancelBookFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownFlowCloses() {
        assertTrue(open(7).isFinishing());
    }
}
