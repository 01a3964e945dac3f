/*
 * Checks that LocationResponseCallback.onResponseImpl passes the body's side menu data to the
 * wrapped SideMenuCallback and passes nothing for a body without it or for a null body. Recorder
 * collects whatever onSuccess receives, and call() supplies the Call argument that
 * onResponseImpl's signature requires.
 */
package app.home.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.pagedata.SideMenuData;
import app.pagedata.TabbedPageData;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Response;

/** The side-menu request's callback: only a home response that carries side menu data reaches the caller. */
public class LocationResponseCallbackTest {

    /**
     * Keeps each result in arrival order, so the test can check both how many arrived and which
     * object arrived.
     */
    private static class Recorder extends SideMenuCallback {
        final List<SideMenuData> received = new ArrayList<>();

        @Override
        public void onSuccess(SideMenuData result) {
            received.add(result);
        }
    }

    @SuppressWarnings("unchecked")
    private static Call<TabbedPageData> call() {
        // A dynamic proxy whose handler returns null for every method gives onResponseImpl a Call
        // without any network setup.
        return (Call<TabbedPageData>) Proxy.newProxyInstance(Call.class.getClassLoader(),
                new Class<?>[]{Call.class}, (proxy, method, args) -> null);
    }

    @Test
    public void forwardsSideMenuDataAndIgnoresResponsesWithoutIt() {
        Recorder recorder = new Recorder();
        LocationResponseCallback callback = new LocationResponseCallback(recorder);

        // Gson parses an empty side_menu_data object, so getSideMenuData returns an object even
        // though all its fields are unset.
        TabbedPageData withMenu = new Gson().fromJson("{\"side_menu_data\":{}}", TabbedPageData.class);
        callback.onResponseImpl(call(), Response.success(withMenu));
        assertEquals(1, recorder.received.size());
        // assertSame requires the very object held by the response body, not an equal copy.
        assertSame(withMenu.getSideMenuData(), recorder.received.get(0));

        // Cleared so the two cases below are counted from zero.
        recorder.received.clear();
        // A default-constructed TabbedPageData has no side menu data, and a null body must also
        // forward nothing and not throw.
        callback.onResponseImpl(call(), Response.success(new TabbedPageData()));
        callback.onResponseImpl(call(), Response.success((TabbedPageData) null));
        assertTrue(recorder.received.isEmpty());
    }
}
