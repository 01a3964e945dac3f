package d.k.b.f.r;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services' task success listener under the short name the code imports (see com.google.android.gms.tasks). */
public interface f<TResult> extends OnSuccessListener<TResult> {
}
