package app.databinding;

/**
 * Field ids of the food-at-work referral screens' bindable properties (GarvoNorFormViewModel,
 * GarvoNorBenefitViewModel), as the data-binding compiler would generate them: one distinct id per
 * property, in name order; 0 is left for "all properties".
 */
public final class BR {

    public static final int _all = 0;

    public static final int benefitsLoaded = 1;

    public static final int firstTabName = 2;

    public static final int firstTabTextColor = 3;

    public static final int firstTabUnderlineColor = 4;

    public static final int loading = 5;

    public static final int secondTabName = 6;

    public static final int secondTabTextColor = 7;

    public static final int secondTabUnderlineColor = 8;

    public static final int submitButtonText = 9;

    public static final int submitEnabled = 10;

    private BR() {
    }
}
