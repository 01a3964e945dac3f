/*
 * Keeps a RecyclerView layout manager and carries its saved layout state through a ViewModel.State
 * parcel. The nested state class captures layoutManager.onSaveInstanceState() when it is built
 * from a view model, and it writes and reads that value through a parcel. The constructor that
 * takes a state copies the captured value into savedLayoutState.
 */
package payments.zomato.ui.android.mvvm.viewmodel.recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.utils.rv.ViewModel;

public abstract class RecyclerViewViewModel<T extends RecyclerView.Adapter> extends ViewModel {
    public RecyclerView.LayoutManager layoutManager;
    public Parcelable savedLayoutState;

    public RecyclerViewViewModel() {
    }

    public static class RecyclerViewViewModelState extends ViewModel.State {
        public Parcelable layoutState;

        public RecyclerViewViewModelState(Parcel parcel) {
            super(parcel);
            this.layoutState = parcel.readParcelable(RecyclerView.LayoutManager.class.getClassLoader());
        }

        public RecyclerViewViewModelState(RecyclerViewViewModel recyclerViewViewModel) {
            // With no layout manager attached, nothing is captured and layoutState stays null, so
            // a null Parcelable is what gets written.
            if (recyclerViewViewModel.layoutManager == null) {
                return;
            }
            this.layoutState = recyclerViewViewModel.layoutManager.onSaveInstanceState();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.layoutState, i);
        }
    }

    public RecyclerViewViewModel(ViewModel.State state) {
        super(state);
        // Any other State subclass leaves savedLayoutState null.
        if (state instanceof RecyclerViewViewModelState) {
            this.savedLayoutState = ((RecyclerViewViewModelState) state).layoutState;
        }
    }
}
