/*
 * Collects the player's name and passes it to QuizActivity under the YOUR_NAME extra. A banner and
 * an interstitial are requested in onCreate. Pressing done refuses a blank name with a toast.
 * Otherwise it shows the interstitial if that has loaded and starts the quiz only after the ad is
 * closed, or it starts the quiz at once when no ad is ready.
 */
package com.nortetix.shelovesyou;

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

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        // Initialized with the app ID from resources before any ad request is made.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = findViewById(R.id.your_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes a name of only spaces count as empty. The name sent on, however, is
                // the untrimmed text, so leading or trailing spaces reach later screens.
                if (yourNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The name is read when the ad closes rather than when done was
                                // pressed.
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
        });
    }
}
