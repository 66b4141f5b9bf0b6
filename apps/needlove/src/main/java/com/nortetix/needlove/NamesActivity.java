/*
 * Collects the user's name, shows a banner ad, and on the done button forwards the name to
 * QuizActivity under the YOUR_NAME extra. An interstitial ad is preloaded in onCreate. If it is
 * ready when the button is pressed, it is shown and navigation waits until it closes; otherwise
 * navigation happens at once.
 */
package com.nortetix.needlove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class NamesActivity extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    EditText yourNameET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        // Initialises the ads SDK with the app id resource before the banner and the interstitial
        // request ads.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Loaded here so it may be ready by the time the user presses done; it is requested once
        // per creation of this activity.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        yourNameET = (EditText) findViewById(R.id.your_name_et);
        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and is rejected with a toast, but the name
                // forwarded later is the untrimmed text.
                if (yourNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The quiz starts only from onAdClosed, so the user reaches it after
                        // dismissing the ad.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                String yourName = yourNameET.getText().toString();
                                Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // No ad is ready, so the app moves on at once instead of waiting for a
                        // load.
                        String yourName = yourNameET.getText().toString();
                        Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
