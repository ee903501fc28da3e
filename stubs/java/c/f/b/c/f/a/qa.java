// Stand-in for the Google Mobile Ads SDK (not served here).
package c.f.b.c.f.a;

public class qa {
}
