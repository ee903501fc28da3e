/*
 * Main menu: optional keys in Config.birdConfig decide which SDKs start, then the menu buttons,
 * web view and banner are wired and, when both an admob publisher and a privacy value are set, a
 * consent info update starts. Config.birdConfig is read without a null check, so it must be loaded
 * before onCreate runs. Back leads to Close through AdFlow.startActivityWithAd.
 */
package com.soltario.slimerancher;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdFlow;

import app.content.BrowserFallbackClickListener;
import app.content.ChoicesClickListener;
import app.content.ChoicesClickListener2;
import app.content.ShareClickListener;
import app.content.PrivacyClickListener;
import app.content.Config;
import app.content.ConsentUpdateListener;
import c.f.b.c.c.k;
import c.f.b.c.f.a.d0;
import c.f.b.c.f.a.en2;
import c.f.b.c.f.a.fn2;
import c.f.b.c.f.a.gn2;
import c.f.b.c.f.a.ka;
import c.f.b.c.f.a.qa;
import c.f.b.c.f.a.qk2;
import c.f.b.c.f.a.s;
import c.f.b.c.f.a.xl2;
import c.h.o2;

import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.consent.ConsentInformation;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public class Start extends AppCompatActivity {

        @Override
        public void onCreate(Bundle savedInstanceState) {

                super.onCreate(savedInstanceState);

                setContentView(R.layout.start);

                // isNull rejects both a missing key and an explicit JSON null, and isEmpty rejects
                // an empty value, so only a real non-empty value is passed on.
                if (!Config.birdConfig.isNull("onesignal") && !Config.birdConfig.optString("onesignal").isEmpty()) {
                        o2.x(getApplicationContext());
                        o2.K(Config.birdConfig.optString("onesignal"));
                }

                // Started on every onCreate, unlike the Unity and o2 calls, which depend on config
                // keys.
                AudienceNetworkAds.initialize(this);

                // Started only when the "unity" key holds a non-empty value, which is passed as
                // its id.
                if (!Config.birdConfig.isNull("unity") && !Config.birdConfig.optString("unity").isEmpty())
                        UnityAds.initialize(this, Config.birdConfig.optString("unity"));

                // Mobile Ads SDK start-up, skipped when already started or starting
                fn2 adsSettings = fn2.c();
                // The check and the setting of d happen under the lock on adsSettings.b, so a
                // second onCreate or another thread finds d set and skips the block; it is also
                // skipped once e is set. d stays true even when RemoteException is caught.
                synchronized (adsSettings.b) {
                        if (!adsSettings.d && !adsSettings.e) {
                                adsSettings.d = true;
                                try {
                                        // Created once on first use and reused by every later pass
                                        // through this block.
                                        if (ka.b == null) {
                                                ka.b = new ka();
                                        }
                                        ka.b.a(this, null);
                                        adsSettings.b(this);
                                        adsSettings.c_4.s3(new qa());
                                        adsSettings.c_4.initialize();
                                        xl2 settingManager = adsSettings.c_4;
                                        en2 initCallback = new en2(adsSettings, this);
                                        settingManager.s6(null, new c.f.b.c.d.b_2<>(initCallback));
                                        Objects.requireNonNull(adsSettings.g);
                                        d0.a(this);
                                        s<Boolean> initFlag = d0.M2;
                                        // The gn2 instance is assigned to h only when the flag
                                        // read from d0.M2 is false and adsSettings.a() does not
                                        // end in "0"; otherwise h is left as it was.
                                        if (!qk2.j.f.a(initFlag).booleanValue() && !adsSettings.a().endsWith("0")) {
                                                k.a2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                                adsSettings.h = new gn2(adsSettings);
                                        }
                                } catch (RemoteException e) {
                                        k.R1("MobileAdsSettingManager initialization failed", e);
                                }
                        }
                }

                // Each button's listener gets this activity.
                findViewById(R.id.start).setOnClickListener(new ChoicesClickListener(this));
                findViewById(R.id.rate).setOnClickListener(new BrowserFallbackClickListener(this));
                findViewById(R.id.apps).setOnClickListener(new ChoicesClickListener2(this));
                findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
                findViewById(R.id.privacy).setOnClickListener(new PrivacyClickListener(this));
                AdFlow.showCasted((WebView)findViewById(R.id.casted));

                // Once the key is non-null, a value that is not a JSON object makes optJSONObject
                // return null and requireNonNull throw.
                if (!Config.birdConfig.isNull("admob")) {
                        JSONObject admob = Config.birdConfig.optJSONObject("admob");
                        Objects.requireNonNull(admob);
                        if (!admob.optString("publisher").isEmpty() && !Config.birdConfig.optString("privacy").isEmpty()) {

                                ConsentInformation consentInformation = ConsentInformation.d(this);
                                // Re-reads the same publisher value into a one-element array for
                                // the list the update task takes.
                                String[] publisherIds = {Objects.requireNonNull(Config.birdConfig.optJSONObject("admob")).optString("publisher")};
                                ConsentUpdateListener listener = new ConsentUpdateListener(this);

                                // The branch only picks a log line; the update task below runs in
                                // both cases.
                                if (consentInformation.f()) {
                                        Log.i("ConsentInformation", "This request is sent from a test device.");
                                } else {
                                        String hashedDeviceId = consentInformation.c();
                                        // 93 is the length of the fixed text around the id (59
                                        // before, 34 after), so the builder never grows; a null id
                                        // counts as 4 characters because String.valueOf gives
                                        // "null".
                                        int capacity = String.valueOf(hashedDeviceId).length() + 93;
                                        Log.i("ConsentInformation",
                                                new StringBuilder(capacity).append("Use ConsentInformation.getInstance(context).addTestDevice(\"")
                                                .append(hashedDeviceId).append("\") to get test ads on this device.").toString());
                                }

                                // execute runs the update off the calling thread, and the result
                                // reaches ConsentUpdateListener built with this activity.
                                new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors",
                                        consentInformation, Arrays.asList(publisherIds), listener).execute(new Void[0]);
                        }
                }

                // Shown last, whether or not the consent branch ran.
                AdFlow.showBanner((LinearLayout)findViewById(R.id.ban_holder));
        }

        @Override
        public void onBackPressed() {
                // Back opens Close with no transition through AdFlow.startActivityWithAd, in place of the default back
                // handling.
                Intent intent = new Intent(this, Close.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                AdFlow.startActivityWithAd(this, intent);
        }
}
