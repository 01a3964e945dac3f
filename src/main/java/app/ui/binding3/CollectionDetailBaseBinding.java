/*
 * Declares the views of the collection detail screen and the BookmarksViewModel they show.
 * setViewModel is left to a subclass such as ActivityNitroBookmarksBinding, which fills these
 * fields from its bindings array and writes mViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.user.bookmarks.BookmarksViewModel;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.VSearchBar;

public abstract class CollectionDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final UserCollectionDetailEmptyLayoutBinding includedEmpty;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZIconFontTextView rightIcon;

    @NonNull
    public final VSearchBar searchBar;

    @NonNull
    public final ZTextView title;

    /**
     * Read by ActivityNitroBookmarksBinding.executeBindings; when it is null, each refreshed view
     * receives the default value, such as hidden or null.
     */
    public BookmarksViewModel mViewModel;

    /**
     * Views arrive positionally; the subclass supplies them from fixed slots of its bindings
     * array, so changing this order means changing those casts as well.
     */
    public CollectionDetailBaseBinding(Object obj, View view, int i, ZIconFontTextView zIconFontTextView, LinearLayout linearLayout, UserCollectionDetailEmptyLayoutBinding userCollectionDetailEmptyLayoutBinding, NoContentView noContentView2, ZProgressView zProgressView, RecyclerView recyclerView2, ZIconFontTextView zIconFontTextView2, VSearchBar vSearchBar, ZTextView zTextView) {
        super(obj, view, i);
        this.backIcon = zIconFontTextView;
        this.constraintLayout = linearLayout;
        this.includedEmpty = userCollectionDetailEmptyLayoutBinding;
        // Links the included empty-state binding to this one as its containing binding; the
        // subclass then invalidates and flushes it and hands it the lifecycle owner alongside
        // itself.
        setContainedBinding(this.includedEmpty);
        this.noContentView = noContentView2;
        this.progressView = zProgressView;
        this.recyclerView = recyclerView2;
        this.rightIcon = zIconFontTextView2;
        this.searchBar = vSearchBar;
        this.title = zTextView;
    }

    public abstract void setViewModel(@Nullable BookmarksViewModel bookmarksViewModel);
}
