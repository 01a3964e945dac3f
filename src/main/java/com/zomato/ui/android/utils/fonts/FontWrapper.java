package com.zomato.ui.android.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.zomato.ui.android.R;

import java.util.EnumMap;

import app.resources3.ResourceUtils;

/**
 * The UI kit's fonts by role. Each typeface is loaded once from its font resource through the
 * application context that ResourceUtils holds, and then served from a cache.
 */
public class FontWrapper {

    public enum Fonts {
        Regular(R.font.okra_regular),
        Semibold(R.font.okra_semibold),
        Bold(R.font.okra_bold),
        IconFont(R.font.zombats_android);

        public final int fontRes;

        Fonts(int fontRes) {
            this.fontRes = fontRes;
        }
    }

    private static final EnumMap<Fonts, Typeface> typefaces = new EnumMap<>(Fonts.class);

    public static synchronized Typeface getTypeface(Fonts font) {
        Typeface typeface = typefaces.get(font);
        if (typeface == null) {
            Context context = ResourceUtils.context;
            typeface = ResourcesCompat.getFont(context, font.fontRes);
            typefaces.put(font, typeface);
        }
        return typeface;
    }

    public static Typeface getFont(Fonts font) {
        return getTypeface(font);
    }
}
