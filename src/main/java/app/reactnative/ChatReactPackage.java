/*
 * Supplies the standard React Native view managers, with the stock scroll view manager swapped for
 * a custom one.
 */
package app.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.library.zomato.chat.reactpackage.ZomatoReactScollViewManager;

import java.util.ArrayList;
import java.util.List;

import com.facebook.react.shell.MainReactPackage;

public class ChatReactPackage extends MainReactPackage {

    // Swaps the default scroll view manager for the custom one
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        ArrayList<ViewManager> list = (ArrayList<ViewManager>) super.createViewManagers(reactContext);
        for(ViewManager m : list) {
            if (m instanceof ReactScrollViewManager) {
                // Only the first match is removed; breaking right away stops the for-each before
                // its iterator moves over the changed list.
                list.remove(m);
                break;
            }
        }
        // Added even when no stock manager was found.
        list.add(new ZomatoReactScollViewManager());
        return list;
    }
}
