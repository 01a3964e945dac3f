package com.application.zomato.user.beenThere.model;

import app.recyclerview.core.TypedItem;

/**
 * An item of the been-there / bookmarks list (BeenThereAdapter): its type picks the row (0 header,
 * 1 restaurant, 2 loader, ...).
 */
public interface CustomUserBeenThereData extends TypedItem {
}
