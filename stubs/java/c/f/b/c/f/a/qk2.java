// Stand-in for the Google Mobile Ads SDK (not served here): holds the flag store.
package c.f.b.c.f.a;

public class qk2 {

    public static final qk2 j = new qk2();

    public final d0 f = new d0();
}
