package d.k.b.f.r;

/** Play services' task completion listener under the short names the code uses: a = onComplete. */
public interface d_2<TResult> {
    void a(h<TResult> task);
}
