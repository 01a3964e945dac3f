/*
 * Supplies the app id stored under "app_id" in SharedPrefs, falling back to an empty string,
 * through one shared instance.
 */
package app.data2;

import app.analytics3.JumboAppCommunicator;
import app.resources3.SharedPrefs;

public class AppIdProvider implements JumboAppCommunicator
{
    public static AppIdProvider instance = new AppIdProvider();

    @Override
    public String getAppId()
    {
        return SharedPrefs.getString("app_id", "");
    }
}
