package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model with four strings: a text for the selected, default and active states plus a label.
 * Unlike the other models in this package, it does not implement Serializable.
 */
public class Title {
    @Expose
    @SerializedName("selected")
    public String selected;

    @Expose
    @SerializedName("default")
    public String _default;

    @Expose
    @SerializedName("active")
    public String active;

    @Expose
    @SerializedName("label_txt")
    public String labelTxt;

    public String getActive() {
        return active;
    }

    public String getDefault() {
        return _default;
    }

    public String getLabelTxt() {
        return labelTxt;
    }

    public String getSelected() {
        return selected;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setDefault(String _default) {
        this._default = _default;
    }

    public void setLabelTxt(String labelTxt) {
        this.labelTxt = labelTxt;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
