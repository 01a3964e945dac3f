/*
 * Configures special-instruction entry: popup title, help and placeholder text, a length cap and a
 * cart title. It also holds a server int flag that is read as a boolean.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialInstructions implements Serializable {
    public boolean isItemLevelInstructionsEnabled() {
        // Only the value 1 enables item-level instructions. The default 0, or any other number
        // such as 2, gives false.
        return itemLevelInstructionsEnabled == 1;
    }

    public String getPopupTitle()
    {
        return popupTitle;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public int getMaxTextLength()
    {
        return maxTextLength;
    }

    public String getCartTitle() {
        return cartTitle;
    }

    @Expose
    @SerializedName("popup_title")
    public String popupTitle;

    @Expose
    @SerializedName("help_text")
    public String helpText;

    @Expose
    @SerializedName("placeholder_text")
    public String placeholderText;

    /**
     * Defaults to -1 when the key is missing. Nothing in this class enforces the limit or gives -1
     * any special meaning.
     */
    @Expose
    @SerializedName("max_text_length")
    public int maxTextLength = -1;

    @Expose
    @SerializedName("cart_title")
    public String cartTitle;

    @Expose
    @SerializedName("should_enable_item_level_instructions")
    public int itemLevelInstructionsEnabled;
}
