/*
 * Passes String LiveData values to an ObriRaFragment, with id choosing the action. Id 0 shows the
 * string as a short Toast over the fragment's activity, and id 1 passes it to returnContactId.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.library.zomato.ordering.obriRa.view.ObriRaFragment;

public final class ToastMessageObserver<T> implements Observer<T> {
    // Selects which of the two observer actions runs in onChanged
    public final int id;
    public final Object target;

    public ToastMessageObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(T obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ObriRaFragment.returnContactId((ObriRaFragment) this.target, (String) obj);
                return;
            }
            // Ids other than 0 and 1 throw a NullPointerException on the first value.
            throw null;
        }
        Toast.makeText(((ObriRaFragment) this.target).getActivity(), (String) obj, Toast.LENGTH_SHORT).show();
    }
}
