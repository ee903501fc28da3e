// Stand-in for the Google Mobile Ads SDK (not served here): a feature flag with its default value.
package c.f.b.c.f.a;

public class s<T> {

    public final T value;

    public s(T value) {
        this.value = value;
    }
}
