/*
 * Marks a method with a login requirement, kept at runtime so reflection can read it; action
 * defaults to REFRESH when omitted.
 */
package app.callbacks;

import com.library.zomato.ordering.loginless.UserLoggedInAction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoginRequired {
    UserLoggedInAction action() default UserLoggedInAction.REFRESH;
}
