package com.zomato.ui.lib.utils.rv;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Base class for view models. This is a generic class and newly created view models
 * need to extend this one.
 * <p/>
 */
public abstract class ViewModel extends BaseObservable {

    /*********************
     *
     *          Life cycle and Lifecycle dependent methods
     *
     *********************/

    public ViewModel(@SuppressWarnings("unused") State state) {
        // Subclasses can pass a saved State to restore from.
    }

    public ViewModel() {
        //Nothing to do
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void release(){}

    /**
     * Saved state of a view model.
     */
    public static class State implements Parcelable {

        public State() {
        }

        public State(Parcel in) {
            //Nothing to do here
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so the Parcel constructor reads nothing. Subclasses adding fields must
         * keep both sides in the same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            //Nothing to do here
        }
    }
}
