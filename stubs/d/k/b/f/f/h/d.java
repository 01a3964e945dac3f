package d.k.b.f.f.h;

/** Play services' API client under the short names the code calls: h = enqueue, which hands the call back as its pending result. */
public class d {
    public <T extends e> T h(T call) {
        return call;
    }
}
