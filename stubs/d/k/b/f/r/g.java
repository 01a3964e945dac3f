package d.k.b.f.r;

/** Play services' SuccessContinuation under the short names the code uses: a = then (the next task from a result). */
public interface g<TResult, R> {
    h<R> a(TResult result) throws Exception;
}
