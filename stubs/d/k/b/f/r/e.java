package d.k.b.f.r;

/** Play services' task failure listener under the short names the code uses: b = onFailure. */
public interface e {
    void b(Exception exception);
}
