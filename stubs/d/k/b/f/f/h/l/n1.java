package d.k.b.f.f.h.l;

import d.k.b.f.l.a0;
import d.k.b.f.l.b0;

/** Play services' pair of register and unregister methods of a listener (RegistrationMethods). */
public final class n1 {
    public final a0 a;
    public final b0 b;

    public n1(a0 register, b0 unregister) {
        this.a = register;
        this.b = unregister;
    }
}
