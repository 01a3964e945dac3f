/*
 * Contributes one native module, ReactEventManager, and no view managers. ChatReactManager.start
 * adds it to the builder's package list. Each createNativeModules call returns a new list holding
 * a new ReactEventManager bound to the given context.
 */
package app.chat;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.library.zomato.chat.ReactEventManager;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatReactPackage implements ReactPackage {
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ReactEventManager(reactApplicationContext));
        return modules;
    }
}
