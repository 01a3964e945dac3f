package d.k.b.f.f.k;

/** Play services' result converter of a pending result: hands over the response it was made with. */
public final class h0<R> {
    public final R a;

    public h0(R response) {
        this.a = response;
    }
}
