package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.library.zomato.ordering.data.PopupObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model holding one PopupObject for each selection-error case: multi_select, no_select and
 * repeat_select. It has getters only, so the fields are filled by Gson or by direct access to the
 * public fields.
 */
public class ErrorPopups implements Serializable {
    @Expose
    @SerializedName("multi_select")
    public PopupObject multiSelect;

    @Expose
    @SerializedName("no_select")
    public PopupObject noSelect;

    @Expose
    @SerializedName("repeat_select")
    public PopupObject repeatSelect;

    public PopupObject getMultiSelect() {
        return multiSelect;
    }

    public PopupObject getNoSelect() {
        return noSelect;
    }

    public PopupObject getRepeatSelect() {
        return repeatSelect;
    }
}
