package com.zomato.library.garsario.photos.photos.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One picture of the device's gallery as the media picker handles it: its file path, whether it is
 * selected, the caption the user gives it and its display size (0 until measured). Passed between
 * the picker screens inside intent extras, hence Serializable.
 */
public class Photo extends BaseObservable implements Serializable {
    private String imagePath;
    private boolean selected;
    private String caption;
    private int width;
    private int height;

    public Photo() {
    }

    public Photo(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
