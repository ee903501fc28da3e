// Stand-in for the Google Mobile Ads SDK (not served here): wraps an object handed to the SDK.
package c.f.b.c.d;

public final class b_2<T> {

    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
