/*
 * Checks that SushiPullCollapsibleActivity, when started with enable_pull_collapse true, wraps the
 * screen's content in a StandaloneExpandablePageLayout and closes through it. Screen sets a single
 * TextView as its content. onPageRelease records whether the screen was already finishing. pageOf
 * walks up from the TextView to find the wrapping layout. The tests call finish() with and without
 * the extra. They then fire the drag helper's listeners, first with false, which must not finish,
 * then with true, which must tell the screen before finishing.
 */
package com.zomato.sushilib.organisms.stacks.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewParent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources4.lib.stacks.page.callbacks.LoginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen opened with pull-to-collapse lives in a page (its content frame keeps its views);
 * finish() and a pull released past the threshold close it through the page's callbacks, the
 * activity being told of the release first.
 */
@RunWith(RobolectricTestRunner.class)
public class PullCollapsiblePageTest {

    public static class Screen extends SushiPullCollapsibleActivity {
        TextView text;
        /**
         * This is boxed so it stays null until onPageRelease runs; assertTrue on a null value
         * throws, so the final check also proves the callback happened.
         */
        Boolean releaseSeenBeforeFinish;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            text = new TextView(this);
            setContentView(text);
        }

        @Override
        public void onPageRelease(boolean dragged) {
            // isFinishing is read inside the callback: true here means the screen heard of the
            // release before finish took effect.
            releaseSeenBeforeFinish = !isFinishing();
        }
    }

    private static StandaloneExpandablePageLayout pageOf(Screen screen) {
        // Walks each ancestor up to the root and returns null when no page wraps the content, as
        // happens when the extra is false.
        for (ViewParent p = screen.text.getParent(); p != null; p = p.getParent()) {
            if (p instanceof StandaloneExpandablePageLayout) {
                return (StandaloneExpandablePageLayout) p;
            }
        }
        return null;
    }

    private static Screen open(boolean pullCollapse) {
        Intent intent = new Intent().putExtra("enable_pull_collapse", pullCollapse);
        return Robolectric.buildActivity(Screen.class, intent).setup().get();
    }

    @Test
    public void finishClosesThroughThePage() {
        Screen screen = open(true);
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertNotNull(pageOf(screen));
        // The content frame still holds the screen's own view as its first child, even though a
        // page wraps it.
        assertSame(screen.text, content.getChildAt(0));

        screen.finish();
        assertTrue(screen.isFinishing());

        Screen plain = open(false);
        // Without the extra the content is not wrapped, so finish() must still work on the plain
        // path.
        assertNull(pageOf(plain));
        plain.finish();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void pullReleasedPastThresholdFinishesAfterTellingTheScreen() {
        Screen screen = open(true);
        StandaloneExpandablePageLayout page = pageOf(screen);

        // Every registered listener is notified, much as the drag helper would notify them on a
        // state change.
        for (LoginCall.ViewEventCallbacks listener : page.getDragHelper().getDragListeners()) {
            listener.onDragStateChanged(false);
        }
        assertFalse(screen.isFinishing());

        for (LoginCall.ViewEventCallbacks listener : page.getDragHelper().getDragListeners()) {
            listener.onDragStateChanged(true);
        }
        assertTrue(screen.releaseSeenBeforeFinish);
        assertTrue(screen.isFinishing());
    }
}
