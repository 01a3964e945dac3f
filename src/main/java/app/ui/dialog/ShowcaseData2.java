/*
 * Holds a showcase's title, description, action label, action text color and click handler.
 */
package app.ui.dialog;

import app.callbacks3.ClickListener;

public class ShowcaseData2
{
    public String title = "";
    public CharSequence description = "";
    public String actionText = "";
    public int actionTextColor;
    public ClickListener actionListener = null;
}
