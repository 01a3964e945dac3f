/*
 * Holds the country chooser screen's widgets, each looked up once by resource id from a root view.
 * The presenter and search watcher then toggle visibility and set content through these public
 * fields. The fields are assigned only in the constructor, so the root must already hold the
 * inflated layout when this is built.
 */
package app.country;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.resources2.ResourceIds;

public class CountryChooserViews {

    public View rootView;
    public SecondarySearchEditText searchBox;
    public RecyclerView recyclerView;
    public NitroTextView title;
    public LinearLayout resultContainer;
    public NoContentView noContentView;
    public ZProgressView progressView;
    public FrameLayout ncvContainer;

    public CountryChooserViews(View rootView) {
        this.rootView = rootView;
        // The title field is bound to the error id; CountrySearchWatcher shows it as the
        // no-matching-results text.
        title = rootView.findViewById(ResourceIds.error);
        searchBox = rootView.findViewById(ResourceIds.sset_country);
        recyclerView = rootView.findViewById(ResourceIds.rv_country);
        resultContainer = rootView.findViewById(ResourceIds.country_result_container);
        ncvContainer = rootView.findViewById(ResourceIds.country_ncv_container);
        noContentView = rootView.findViewById(ResourceIds.country_ncv);
        progressView = rootView.findViewById(ResourceIds.country_progress_view);
    }

}
