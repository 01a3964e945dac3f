/*
 * Holds the data for one header row in a recycler list: a title, a subtitle and two flags. The
 * shorter constructors pass empty strings for the missing arguments.
 */
package payments.zomato.ui.android.nitro.header.mvvm.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class HeaderRvData extends CustomRecyclerViewData {
    public boolean enabled;
    public String subtitle;
    public String title;
    public boolean showDivider;

    public HeaderRvData() {
        this("", "", "");
    }

    public HeaderRvData(String str) {
        this(str, "", "");
    }

    public HeaderRvData(String str, String str2) {
        this(str, str2, "");
    }

    /**
     * The third string is not stored. The enabled flag starts false, and showDivider keeps Java's
     * default of false.
     */
    public HeaderRvData(String str, String str2, String str3) {
        this.enabled = false;
        this.title = str;
        this.subtitle = str2;
    }
}
