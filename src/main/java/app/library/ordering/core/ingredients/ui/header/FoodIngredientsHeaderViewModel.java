package app.library.ordering.core.ingredients.ui.header;

import androidx.databinding.BaseObservable;

/**
 * The header of the food ingredients page (layout_food_ingredients_header): its title and the url
 * of its image, which the binding loads over a placeholder.
 */
public class FoodIngredientsHeaderViewModel extends BaseObservable {

    public CharSequence title;

    public String imageUrl;
}
