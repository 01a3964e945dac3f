package d.k.b.f.f.h.l;

/** Play services' message to the API manager: a registration, the manager's generation and the client it is for. */
public final class m1 {
    public final g2 a;
    public final int b;
    public final d.k.b.f.f.h.b c;

    public m1(g2 registration, int generation, d.k.b.f.f.h.b client) {
        this.a = registration;
        this.b = generation;
        this.c = client;
    }
}
