package com.facebook.react.views.text;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for React Native's font registry (React Native is not served here). The chat puts its
 * custom fonts straight into the map, under the short field name it uses.
 */
public class ReactFontManager {

    private static ReactFontManager instance;

    /** Custom typefaces by font family name. */
    public final Map<String, Typeface> b = new HashMap<>();

    public static ReactFontManager getInstance() {
        if (instance == null) {
            instance = new ReactFontManager();
        }
        return instance;
    }
}
