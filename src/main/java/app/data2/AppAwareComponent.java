/*
 * Holds the application object for code typed as Marker2; the reference never changes.
 */
package app.data2;

import com.application.zomato.app.ZomatoApp;

import app.restaurant.menu.holder.Marker2;

public class AppAwareComponent implements Marker2
{
    public final ZomatoApp app;

    public AppAwareComponent(ZomatoApp app)
    {
        this.app = app;
    }
}
