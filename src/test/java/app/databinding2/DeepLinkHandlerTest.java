package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page's links: which actions reach the screen, and which checks stop them. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    @Test
    public void guardsTicketIdsAndBlankShares() {
        Recorder recorder = new Recorder();
        DeepLinkHandler handler = new DeepLinkHandler(recorder);

        assertTrue(handler.handleUrl("app://web?action=buy_ticket&event_id=12"));
        // A non-numeric event_id produces no onBuyTicket call, so only "ticket 12" appears in the
        // log.
        assertTrue(handler.handleUrl("app://web?action=buy_ticket&event_id=twelve"));
        // A deeplink_url made of two encoded spaces counts as blank, so no share is logged.
        assertTrue(handler.handleUrl("app://web?action=share_url&deeplink_url=%20%20&msg=hi"));
        assertTrue(handler.handleUrl("app://web?action=share_url&deeplink_url=%20app://x%20&msg=%20hi%20"));
        // An empty msg does not reach onShowMessage; instead, onDeepLinkHandled receives the full
        // URL.
        assertTrue(handler.handleUrl("app://web?action=show_msg&msg="));
        // An unknown action logs nothing, even though handleUrl still returns true.
        assertTrue(handler.handleUrl("app://web?action=unknown"));

        List<String> expected = new ArrayList<>();
        expected.add("ticket 12");
        expected.add("share app://x|hi");
        expected.add("handled app://web?action=show_msg&msg=");
        assertEquals(expected, recorder.calls);
    }

    /**
     * Each callback appends one entry in call order, prefixed by a word naming it, so the list
     * shows both what was called and in what sequence.
     */
    private static class Recorder implements DeepLinkHandler.DeepLinkInteraction {
        final List<String> calls = new ArrayList<>();

        @Override public void onLoginUser() { calls.add("login"); }
        @Override public void onDeepLinkHandled(String uri) { calls.add("handled " + uri); }
        @Override public void onOpenWebView(String url, String title) { calls.add("web " + url); }
        @Override public void onShowCollection(String url) { calls.add("collection " + url); }
        @Override public void onBuyGold(String url) { calls.add("gold " + url); }
        @Override public void onPreRegComplete() { calls.add("prereg"); }
        @Override public void onShowMessage(String message) { calls.add("message " + message); }
        @Override public void onViewTickets() { calls.add("tickets"); }
        @Override public void onBuyTicket(int eventId) { calls.add("ticket " + eventId); }
        @Override public void onShareUrl(String url, String message) { calls.add("share " + url + "|" + message); }
        @Override public void onReload() { calls.add("reload"); }
        @Override public void onDismiss() { calls.add("dismiss"); }
        @Override public void onChatSupport() { calls.add("chat"); }
    }
}
