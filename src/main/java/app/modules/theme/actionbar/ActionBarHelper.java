package app.modules.theme.actionbar;

/**
 * Action bar styling step of the payment web page, called after the bar's background is set and
 * before its title: the bar keeps the theme's display options, so there is nothing to change here.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    public static void prepare() {
    }
}
