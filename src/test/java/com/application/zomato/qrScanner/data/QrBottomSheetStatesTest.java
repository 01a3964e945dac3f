package com.application.zomato.qrScanner.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The QR page's bottom-sheet states are parsed by their "state" name from the nested object of
 * that name; an unknown state gives a null entry.
 */
public class QrBottomSheetStatesTest {

    @Test
    public void statesArePickedByNameAndUnknownOnesAreNull() {
        String json = "{\"states\":["
                + "{\"state\":\"collapsed\",\"collapsed\":{\"title\":{\"text\":\"Scan\"}}},"
                + "{\"state\":\"expanded\",\"expanded\":{}},"
                + "{\"state\":\"half\",\"half\":{}}]}";

        QRScanPageInputBottomSheet sheet = new Gson().fromJson(json, QRScanPageInputBottomSheet.class);

        assertEquals(3, sheet.getStateItems().size());
        BottomSheetCollapsed collapsed = (BottomSheetCollapsed) sheet.getStateItems().get(0);
        assertEquals("Scan", collapsed.getCollapsedTitle().getText());
        assertTrue(sheet.getStateItems().get(1) instanceof BottomSheetExpanded);
        assertNull(sheet.getStateItems().get(2));
    }
}
