package app;

/**
 * Field ids of the app's data-binding properties, as the data-binding compiler would generate them
 * (one distinct id per bindable property, in name order; 0 is left for "all properties"). Observable
 * view models pass them to notifyPropertyChanged.
 */
public final class BR {

    public static final int action_confirmation_image = 1;

    public static final int action_confirmation_main_description = 2;

    public static final int action_confirmation_sub_description = 3;

    public static final int action_confirmation_title = 4;

    public static final int action_primary_button = 5;

    public static final int action_secondary_button = 6;

    public static final int action_visibility = 7;

    private BR() {
    }
}
