package d.k.b.f.r;

/**
 * Play services' TaskCompletionSource under the short names the code uses: a_4 = the task. The
 * stand-ins complete a source before the code reads its task, so a_4 is set on completion.
 */
public class i<TResult> {
    public h<TResult> a_4;

    public void b(TResult result) {
        if (a_4 == null) {
            a_4 = new h<>(result, null);
        }
    }

    public void a(Exception exception) {
        if (a_4 == null) {
            a_4 = new h<>(null, exception);
        }
    }
}
