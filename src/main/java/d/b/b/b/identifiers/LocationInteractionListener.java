package d.b.b.b.identifiers;

import androidx.databinding.Observable;

/**
 * A restaurant address row (item_new_res_address), as its binding reads it: the texts and images it
 * shows, which parts are visible, its top padding, and the handlers of its taps. Observable, so that
 * the binding rebinds the properties reported as changed.
 */
public interface LocationInteractionListener extends Observable {
    String getPrimaryText();

    String getAddressText();

    String getDescriptionText();

    String getIconUrl();

    String getThumbnailUrl();

    String getCopyLabel();

    String getPrimaryButtonText();

    String getSecondaryButtonText();

    int getTopPadding();

    boolean isAddressVisible();

    boolean isChainVisible();

    boolean isCopyContainerVisible();

    boolean isCopyLocationVisible();

    boolean isGroupContainerVisible();

    boolean isIconImageVisible();

    void onDefaultClick();

    void onCopyTextClick();

    void onCopyContainerClick();

    void onCopyActionClick();

    void onGroupContainerClick();

    void onGroupTextClick();
}
