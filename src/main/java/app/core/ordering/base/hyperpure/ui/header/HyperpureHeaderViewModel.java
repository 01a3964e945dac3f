package app.core.ordering.base.hyperpure.ui.header;

import androidx.databinding.BaseObservable;

/**
 * The header of the hyperpure page (layout_elsavo_header): its title and the url of its image,
 * which the binding loads over a placeholder.
 */
public class HyperpureHeaderViewModel extends BaseObservable {

    public CharSequence titleText;

    public String imageUrl;
}
