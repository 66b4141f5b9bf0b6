/*
 * Collects two names, checks that neither is blank, and starts QuizActivity with them as the
 * YOUR_NAME and YOUR_BF_NAME extras. When the interstitial has loaded, the done button shows it
 * and defers the launch to the ad's close callback; otherwise it launches at once. A banner and
 * the interstitial both start loading in onCreate.
 */
package com.quatera.lovetesttwo;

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
    EditText yourNameET, yourBFNameET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        MobileAds.initialize(NamesActivity.this, getResources().getString(R.string.APP_AD_ID));

        // load Admob banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Loaded once each time this screen is created; a press before loading completes skips the
        // ad.
        mInterstitialAd = new InterstitialAd(NamesActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = (EditText) findViewById(R.id.your_name_et);
        yourBFNameET = (EditText) findViewById(R.id.your_bf_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() makes whitespace-only input count as empty. For example, "  " fails the
                // check and shows the toast instead of moving on.
                if (yourNameET.getText().toString().trim().isEmpty()
                        ||
                        yourBFNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // Attached right after show(), so navigation waits for the user to dismiss
                        // the ad.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The fields are read when the ad closes, not when done was
                                // pressed. They are passed untrimmed, so leading or trailing
                                // spaces reach the next screens.
                                String yourName = yourNameET.getText().toString();
                                String yourBFName = yourBFNameET.getText().toString();
                                Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                            }
                        });
                    } else {
                        String yourName = yourNameET.getText().toString();
                        String yourBFName = yourBFNameET.getText().toString();
                        Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
