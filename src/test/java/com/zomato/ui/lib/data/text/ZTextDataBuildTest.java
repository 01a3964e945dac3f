package com.zomato.ui.lib.data.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ZTextData.build: the text comes from the source that textPriority names (server text, fallback,
 * span text) and the caller's visibility applies only when there is no server data.
 */
@RunWith(RobolectricTestRunner.class)
public class ZTextDataBuildTest {

    private static ZTextData build(TextData data, String fallback, int visibility, int textPriority) {
        return ZTextData.Companion.build(22, data, fallback, null, null, 0, null,
                Integer.MIN_VALUE, Integer.MIN_VALUE, "", Integer.MIN_VALUE, Integer.MIN_VALUE, null,
                "", Integer.MIN_VALUE, Integer.MIN_VALUE, visibility, null, textPriority);
    }

    @Test
    public void priorityPicksTheSourceAndEmptySourcesFallThrough() {
        TextData server = new TextData("Server");
        assertEquals("Server", build(server, "Fallback", 0, 1).getText().toString());
        assertEquals("Fallback", build(server, "Fallback", 0, 2).getText().toString());
        // The fallback is preferred but empty, so the first non-empty source (the server text) is used.
        assertEquals("Server", build(server, "", 0, 2).getText().toString());
    }

    @Test
    public void callerVisibilityAppliesOnlyWithoutServerData() {
        assertEquals(8, build(null, "Fallback", 8, 1).getVisibility());
        assertEquals(0, build(new TextData("Server"), null, 8, 1).getVisibility());
    }
}
