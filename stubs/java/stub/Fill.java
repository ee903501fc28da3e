// Stand-in helper shared by the ad SDK stand-ins in stubs/: no ad network is called.
package stub;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class Fill {

    /** Answers a load on the main thread: filled for a non-empty id, else the SDK's error. */
    public static void load(String id, Runnable filled, Runnable failed) {
        post(id == null || id.isEmpty() ? failed : filled);
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** The plain view that a filled banner or native ad shows. */
    public static <V extends TextView> V label(V view) {
        view.setText("Ad");
        view.setBackgroundColor(0xFFFFE082);
        view.setTextColor(0xFF212121);
        return view;
    }
}
