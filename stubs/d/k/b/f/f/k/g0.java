package d.k.b.f.f.k;

import com.google.android.gms.common.api.Status;

import d.k.b.f.f.h.e;
import d.k.b.f.r.i;

/** Play services' bridge from a pending result to a task: a successful status completes the source with the converted response, any other fails it. */
public final class g0<R> implements e.a {
    private final i<R> source;
    private final h0<R> converter;
    private final s mapper;

    public g0(e pending, i<R> source, h0<R> converter, s mapper) {
        this.source = source;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public void a(Status status) {
        if (status.isSuccess()) {
            source.b(converter.a);
        } else {
            source.a(mapper.b(status));
        }
    }
}
