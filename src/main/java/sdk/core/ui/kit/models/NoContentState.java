package sdk.core.ui.kit.models;

/**
 * What the payment kit's empty view (RenamedNoContentView) shows: its type (-1 custom, built from the view's attributes;
 * 0 to 8 fixed cases), the image or icon font resource of the custom type (-2147483647 when unset, the view's sentinel),
 * its title and message, and the refresh button's label.
 */
public class NoContentState {
    public int type = -1;
    public int imageResource = -2147483647;
    public int iconFontResource = -2147483647;
    public String title = "";
    public String message = "";
    public String refreshMessage = "";

    public void setRefreshText(String refreshText) {
        this.refreshMessage = refreshText;
    }
}
