/*
 * Carries the data for one section header item in a list: texts, an image URL, ids, spacing and a
 * view type that is returned through getType. Fields are public and also have getters and setters.
 * equals compares all ten fields, so two separate objects with identical content count as equal.
 */
package d.b.b.b.q0.header.data;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.recyclerview.core.TypedItem;

public class SectionItemData implements TypedItem {

    public String title;
    public String subTitle;
    public String actionText;
    public int countryId;
    public int identifier;
    public boolean showSeparator;
    /**
     * The default is a dimension resource read each time an instance is created, and no
     * constructor overrides it, so it stays at that size until setMarginBottom is called.
     */
    public int marginBottom = ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_vertical_padding_8);
    public int type;
    public float sidePadding;
    public String imageUrl;

    /**
     * Leaves type and both ids at 0, padding at 0, the strings null and showSeparator false.
     */
    public SectionItemData(){

    }

    public SectionItemData(String title, String subTitle, String actionText, boolean showSeparator) {
        this.title = title;
        this.subTitle = subTitle;
        this.actionText = actionText;
        this.showSeparator = showSeparator;
    }

    public float getSidePadding() {
        return sidePadding;
    }

    public void setSidePadding(float sidePadding) {
        this.sidePadding = sidePadding;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getActionText() {
        return actionText;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Sets only the view type; all text fields stay null.
     */
    public SectionItemData(int type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SectionItemData that = (SectionItemData) o;

        if (showSeparator != that.showSeparator) return false;
        if (countryId != that.countryId) return false;
        if (type != that.type) return false;
        if (identifier != that.identifier) return false;
        // Float.compare is used instead of == so that two NaN paddings count as equal, while 0.0f
        // and -0.0f count as different.
        if (Float.compare(that.sidePadding, sidePadding) != 0) return false;
        if (marginBottom != that.marginBottom) return false;
        // A null-safe comparison: two null titles are equal, but null and "" are not.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)
            return false;
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;
    }

}
