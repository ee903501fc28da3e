/*
 * Loading screen that posts the package name and country code to Config.serverUrl() with Volley,
 * passing the response to ConfigLoadCallback and errors to LoadReceiver, both built with this
 * activity. fetchData switches between the loading view and the retry button, and the retry
 * button's LoadClickListener also receives this activity. The two view fields are public so code
 * outside the class can switch them.
 */
package com.soltario.slimerancher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.content.ConfigLoadCallback;
import app.content.Config;
import app.content.DeviceUtils;
import app.content.LoadClickListener;
import app.content.LoadReceiver;

import java.util.HashMap;
import java.util.Map;

public class Load extends AppCompatActivity {

    /**
     * Both are null until onCreate finds them, and fetchData uses them straight away.
     */
    public LinearLayout loadingView, retryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.load);

        // Immersive full screen
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        loadingView = findViewById(R.id.loading);
        retryButton = findViewById(R.id.retry);

        // Runs only after both views are found, since it changes their visibility first; the retry
        // listener is attached afterwards.
        fetchData();

        retryButton.setOnClickListener(new LoadClickListener(this));
    }

    /**
     * Empty body ignores back, so the user cannot leave this screen that way while loading.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Hides retry and shows the spinner before queuing the POST; a new RequestQueue is created on
     * every call, so each retry builds its own queue.
     */
    public final void fetchData() {
        retryButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        com.android.volley.toolbox.StringRequest innerRequest = new com.android.volley.toolbox.StringRequest(
                com.android.volley.Request.Method.POST,
                Config.serverUrl(),
                new ConfigLoadCallback(this),
                new LoadReceiver(this)
        ) {
            @Override
            public Map<String,String> getParams() {
                Map<String,String> parameters = new HashMap<>();
                parameters.put("id", getPackageName());
                parameters.put("country", DeviceUtils.getCountryCode(Load.this));
                return parameters;
            }
        };

        Volley.newRequestQueue(this).add(innerRequest);
    }
}
