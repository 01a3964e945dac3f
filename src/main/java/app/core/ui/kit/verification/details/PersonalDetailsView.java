package app.core.ui.kit.verification.details;

/**
 * The personal details screen as its presenter sees it. A screen that returns the entered details
 * as they are (with no check of the name) answers false to shouldValidateDetails.
 */
public interface PersonalDetailsView {

    default boolean shouldValidateDetails() {
        return true;
    }
}
