/*
 * First screen of the quiz: it loads a banner ad and an interstitial, then waits for the done
 * button. A blank or whitespace-only name shows a toast and keeps the user here. Otherwise the
 * name goes to QuizActivity as the YOUR_NAME extra, either right away or, when an interstitial is
 * ready, after the user closes it.
 */
package com.nortetix.inlove;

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

    EditText yourNameET;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);
        // Initializes the ads SDK with the app id from string resources before any banner or
        // interstitial request is made.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // The interstitial is requested only here, so at click time isLoaded() reports whether
        // this single request has produced an ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = (EditText) findViewById(R.id.your_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yourNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                } else if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Navigation is placed in onAdClosed so that QuizActivity starts only after
                    // the user dismisses the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The untrimmed text is sent, so any surrounding spaces around a name
                            // that passed the check reach the quiz unchanged.
                            String yourName = yourNameET.getText().toString();
                            Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                            intent.putExtra("YOUR_NAME", yourName);
                            startActivity(intent);
                        }
                    });
                } else {
                    String yourName = yourNameET.getText().toString();
                    Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                }
            }
        }
        );
    }
}
