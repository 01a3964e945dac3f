/*
 * Carries the hygiene screen's launch settings: a page-header flag that defaults to false and a
 * resId, in a Serializable holder.
 */
package com.library.zomato.ordering.hygiene.model;

import java.io.Serializable;

public class InitModel implements Serializable {

    public boolean showPageHeader = false;
    public int resId;

    public boolean isShowPageHeader() {
        return showPageHeader;
    }

    public void setShowPageHeader(boolean showPageHeader) {
        this.showPageHeader = showPageHeader;
    }

    public int getResId() {

        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
