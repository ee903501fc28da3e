/*
 * Screen reached from Start's back press: it fills a web view and two banner holders through
 * AdFlow, and its own back press shows a dialog offering exit, rate and home actions with a native
 * ad inside. Each listener in the dialog gets this activity, so its action runs against it.
 */
package com.soltario.slimerancher;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.ExitClickListener;
import app.content.OpenStoreClickListener;
import app.content.OpenStartClickListener;

public class Close extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the lookups below, and each id must resolve to the view
        // type it is cast to or the cast fails at runtime.
        setContentView(R.layout.close);
        AdFlow.showCasted((WebView)findViewById(R.id.casted));
        AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder_top));
        AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder_bottom));
    }

    @Override
    public void onBackPressed() {

        // Back is overridden without calling super, so this activity is not finished here; a new
        // dialog is built on every press.
        final Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.close_dialog);
        // A transparent window background lets the close_dialog layout supply its own look, and a
        // tap outside the dialog dismisses it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        TextView exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new ExitClickListener(this));

        TextView rate = dialog.findViewById(R.id.rate);
        rate.setOnClickListener(new OpenStoreClickListener(this));

        TextView home = dialog.findViewById(R.id.home);
        home.setOnClickListener(new OpenStartClickListener(this));

        LinearLayout native_holder = dialog.findViewById(R.id.nat_holder);
        AdFlow.showNative(native_holder);

        dialog.show();
    }
}
