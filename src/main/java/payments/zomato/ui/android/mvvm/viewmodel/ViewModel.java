package payments.zomato.ui.android.mvvm.viewmodel;

/**
 * Observable view model of the payments UI for an item of type D; a saved State may be passed to
 * restore from.
 */
public abstract class ViewModel<D> extends com.zomato.ui.lib.utils.rv.ViewModel {

    public ViewModel(State state) {
        super(state);
    }
}
