// Stand-in for the Google Mobile Ads SDK (not served here): the status of a session without start-up.
package c.f.b.c.f.a;

public class gn2 {

    public gn2(fn2 settings) {
    }
}
