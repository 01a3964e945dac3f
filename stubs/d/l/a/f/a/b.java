package d.l.a.f.a;

/**
 * Stand-in for the product-analytics SDK's flush request (see d.l.a.f.j): the token whose queue is flushed.
 */
public class b {
    public final String a;

    public b(String token) {
        this.a = token;
    }
}
