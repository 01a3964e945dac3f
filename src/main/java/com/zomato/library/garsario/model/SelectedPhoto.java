/*
 * Describes one photo picked for a review by path, id, album and source type, with a flag for
 * whether it is currently selected. The type is kept non-empty by falling back to TYPE_DEVICE,
 * both in the constructor and again on each getType call.
 */
package com.zomato.library.garsario.model;

import java.io.Serializable;

public class SelectedPhoto implements Serializable {

    public String name;
    public String path;
    public String jsonString;
    public String type;

    public String id;
    public String albumName;

    public boolean isSelected;

    public static final String TYPE_INSTAGRAM = "TYPE_INSTAGRAM";
    public static final String TYPE_ZOMATO = "TYPE_ZOMATO";
    public static final String TYPE_DEVICE = "TYPE_DEVICE";

    /**
     * A fixed serialVersionUID keeps Java serialization reading instances back after compatible
     * field changes.
     */
    public static final long serialVersionUID = -2951033628817192453l;

    /**
     * name and jsonString are not set here and start null.
     */
    public SelectedPhoto(String path, String type, String id, String albumName) {
        this.path = path;
        this.id = id;
        this.albumName = albumName;

        if (type == null || type.isEmpty())
            this.type = TYPE_DEVICE;
        else
            this.type = type;
    }


    public String getAlbumName() {
        return albumName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * setType accepts null or empty values, so the fallback runs again on read and is written back
     * into the field. For example, setType(null) followed by getType() returns TYPE_DEVICE.
     */
    public String getType() {
        if (type == null || type.isEmpty()) {
            type = TYPE_DEVICE;
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
