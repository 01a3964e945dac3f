package com.library.zomato.ordering;

/**
 * Field ids of the ordering module's bindable properties that its view models notify, as the
 * data-binding compiler would generate them: the ids that ItemCartRecommendationBindingImpl listens
 * for (120 re-evaluates the row's clickability, 14 the added view).
 */
public final class BR {
    public static final int priceText = 14;
    public static final int clicked = 120;

    private BR() {
    }
}
