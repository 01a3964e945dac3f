/*
 * A plain list item carrying a title, an image URL and a type number that getType reports.
 */
package app.ui.pageheader.data;

import app.recyclerview.core.TypedItem;

public class TextSnippetData implements TypedItem {

    public String title, imageUrl;
    public int type;

    /**
     * Defaults to empty strings and type 0, so readers never meet null fields.
     */
    public TextSnippetData (){
        title = "";
        imageUrl = "";
        type = 0;
    }

    public TextSnippetData (String title, String imageUrl, int type) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
    }


    @Override
    public int getType() {
        return type;
    }
}
