/*
 * Shows one level of the guide tree as a vertical list, with the casted web view and a banner
 * below it. The level comes from the "modules" extra when a row opened this screen, and otherwise
 * from Config.dogConfig, so Config must be filled before the first launch. In the tests, rows
 * holding objects open another ChoicesList and rows holding arrays open ArticleList.
 */
package com.soltario.slimerancher.acts;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdFlow;
import app.content.Config;
import app.content.ui.ChoicesAdapter;

import com.soltario.slimerancher.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoicesList extends AppCompatActivity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.choices_list);

                RecyclerView recyclerView = findViewById(R.id.recycler);
                // A fixed size lets the list skip measuring itself again when the adapter's items
                // change.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(ChoicesList.this, RecyclerView.VERTICAL, false));

                try {
                        // A nested section comes as the "modules" extra; the root is the guide tree.
                        JSONObject modules = getIntent().hasExtra("modules") ? new JSONObject(getIntent().getStringExtra("modules")) : Config.dogConfig;
                        recyclerView.setAdapter(new ChoicesAdapter(modules));
                } catch (JSONException e) {
                        // A malformed extra leaves the list without an adapter, but the casted
                        // page and the banner below still load.
                        e.printStackTrace();
                }

                AdFlow.showCasted((WebView)findViewById(R.id.casted));
                AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
        }
}
