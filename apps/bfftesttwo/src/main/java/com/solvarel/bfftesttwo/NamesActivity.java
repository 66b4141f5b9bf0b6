/*
 * Collects the user's name and the friend's name, then starts the first quiz screen with them as
 * the YOUR_NAME and YOUR_BF_NAME extras. onCreate also loads a banner and an interstitial ad.
 * Pressing Done shows the interstitial first when it has loaded, and moves on only after the ad is
 * closed.
 */
package com.solvarel.bfftesttwo;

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
    EditText yourBFNameET;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested once here. Done only shows it when isLoaded reports a
        // finished load.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = (EditText) findViewById(R.id.your_name_et);
        yourBFNameET = (EditText) findViewById(R.id.your_bf_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must contain something other than whitespace, so "  " counts as
                // empty and only a toast appears. The values passed on are the untrimmed text.
                if (yourNameET.getText().toString().trim().isEmpty() || yourBFNameET.getText().toString().trim().isEmpty()){
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                }
                else{
                    // With a loaded interstitial, the fields are read in onAdClosed, so they hold
                    // the text at the moment the ad closes, not when Done was pressed. Without
                    // one, they are read and sent at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                String yourName = yourNameET.getText().toString();
                                String yourBFName = yourBFNameET.getText().toString();
                                Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                            }
                        });
                    }
                    else{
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
