/*
 * Web view client that hides the page when no network is active at page start, or when a load
 * error arrives. Every link the user follows is handed to an outside app through ACTION_VIEW
 * instead of loading in place. One context serves for the connectivity lookup, the activity launch
 * and the toast text.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.soltario.slimerancher.R;

@SuppressWarnings("WeakerAccess")
public final class ArticleWebViewClient extends WebViewClient {

    public final Context context;

    public ArticleWebViewClient(Context context) {

        this.context = context;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {

        final ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service and no active network both count as offline.
        final NetworkInfo networkInfo = connectivity != null ? connectivity.getActiveNetworkInfo() : null;

        final boolean isConnected = networkInfo != null && networkInfo.isConnected();

        // hide the page while offline
        if (!isConnected) {
            // This class never sets the view back to visible, so once hidden it stays hidden for
            // later pages.
            view.setVisibility(View.GONE);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        super.onReceivedError(view, errorCode, description, failingUrl);

        view.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        try {

            // Every URL, including links within the same site, goes out as ACTION_VIEW; any
            // exception from the launch shows the no-browser toast instead.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            context.startActivity(intent);

        } catch (final Exception e) {

            Toast.makeText(context, context.getString(R.string.vf_msg_no_browser), Toast.LENGTH_LONG).show();
        }

        // Returning true stops the web view from loading the URL itself, even when no activity
        // could open it.
        return true;
    }
}
