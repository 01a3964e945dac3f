/*
 * Backs one pager page, listing the section at its pageIndex from the shared DailyMenuRepository.
 * The repository is taken from the static instance at construction, so the parent
 * DailyMenuViewModel must exist first; onStart then builds the adapter that createAdapter hands
 * out.
 */
package app.dailymenu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.commons.common.RepositoryNeverInitializedException;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;

import app.resources3.ListUtils;

public class DailyMenuPageViewModel extends RecyclerViewViewModel {

    public DailyMenuRepository repository;

    public DailyMenuItemAdapter adapter;

    public int pageIndex;

    public boolean isEmpty = false;

    public DailyMenuPageViewModel(int pageIndex) {
        this.pageIndex = pageIndex;
        // When no instance exists the exception is thrown and caught right here, leaving
        // repository null; onStart then marks the page empty.
        try {
            DailyMenuRepository instance = DailyMenuRepository.instance;
            if (instance == null) {
                throw new RepositoryNeverInitializedException();
            }
            repository = instance;
        } catch (RepositoryNeverInitializedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        // A section counts only if it holds rows; e.g. a daily menu with no dishes still gets a
        // tab but lands in the empty branch.
        if(repository != null && !ListUtils.isNullOrEmpty(repository.menuSections.get(pageIndex))) {
            adapter = new DailyMenuItemAdapter();
            adapter.setItems(repository.menuSections.get(pageIndex));
            isEmpty = false;
            notifyPropertyChanged(637);
        }
        else {
            isEmpty = true;
            notifyPropertyChanged(637);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Stays null until onStart has found a section that is not empty.
        return adapter;
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }
}
