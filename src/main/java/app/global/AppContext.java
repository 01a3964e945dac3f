/*
 * Static holder for an Application instance that any code can read.
 */
package app.global;

import android.app.Application;

public class AppContext {

    public static Application app;
}
