// Stand-in for the Google Mobile Ads SDK's setting manager (not served here): it counts its
// start-ups and reports the end of one to the callback it is handed.
package c.f.b.c.f.a;

import android.os.RemoteException;

import c.f.b.c.d.b_2;

public class xl2 {

    public int initializations;

    public void s3(qa measurement) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        initializations++;
    }

    public void s6(String unused, b_2<en2> callback) throws RemoteException {
        callback.a.settings.e = true;
    }
}
