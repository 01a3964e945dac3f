/*
 * Plain data for one expertise cell: its title and whether it is selected, left null and false by
 * the empty constructor.
 */
package app.client.main.feature.profile.views.expertise;

public class ExpertiseItem {
    public boolean selected;
    public String title;

    public ExpertiseItem() {
    }

    public ExpertiseItem(String str, boolean z) {
        this.title = str;
        this.selected = z;
    }
}
