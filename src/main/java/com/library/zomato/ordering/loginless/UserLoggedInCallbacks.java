/*
 * Turns methods annotated with LoginRequired into login callbacks kept in the shared
 * UserLoggedInCallbackStore.callbacks collection, and removes them again by owner. register scans
 * only methods declared by the object's own class, not inherited ones. It rejects private ones and
 * wraps each of the rest in a callback that calls it reflectively. Each callback is tagged with
 * the annotation's action. unregister drops every stored callback whose listener is the very same
 * instance.
 */
package com.library.zomato.ordering.loginless;

import app.callbacks.LoginRequired;
import app.library.ordering.base.callbacks.UserLoggedInCallbackStore;
import app.ui.util.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

public class UserLoggedInCallbacks {

    public static void register(final Object object){

        Method declaredMethods[] = object.getClass().getDeclaredMethods();

        if(declaredMethods == null){
            return;
        }

        for(final Method method : declaredMethods){
            LoginRequired loginRequiredAnnotation = method.getAnnotation(LoginRequired.class);
            if(loginRequiredAnnotation == null) {
                continue;
            }
            // Any private method is rejected, including private static or private final ones.
            if(Modifier.isPrivate(method.getModifiers())){
                throw new RuntimeException(CommonUtils.createBuilderWithString("Please make ").append(method.getName()).append("public").toString());
            }
            final UserLoggedInAction action = loginRequiredAnnotation.action();
            UserLoggedInCallBackObject userLoggedInCallBackObject = new UserLoggedInCallBackObject(object) {
                @Override
                public void userHasLoggedIn() {
                    try {
                        // The method is called with no arguments on the registering object. An
                        // exception it throws arrives wrapped in InvocationTargetException and is
                        // only printed.
                        method.invoke(object);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public UserLoggedInAction getUserLoggedInAction() {
                    return action;
                }
            };

            // Calling register twice for the same object adds a second set of callbacks.
            UserLoggedInCallbackStore.callbacks.add(userLoggedInCallBackObject);
        }
    }

    public static void unregister(final Object o) {
        Iterator it = UserLoggedInCallbackStore.callbacks.iterator();
        while (it.hasNext()) {
            // The cast expects every stored element to be a UserLoggedInCallBackObject; any other
            // element throws ClassCastException.
            UserLoggedInCallBackObject userLoggedInCallBackObject = (UserLoggedInCallBackObject) it.next();
            // The comparison uses ==, not equals, so only callbacks built with this exact
            // instance, including forwarders, are removed.
            if (o == userLoggedInCallBackObject.getListener()) {
                it.remove();
            }
        }
    }
}
