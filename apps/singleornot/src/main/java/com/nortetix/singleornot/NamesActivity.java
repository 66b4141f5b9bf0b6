/*
 * Asks for the user's name and starts the quiz with it. onCreate loads a banner ad and preloads an
 * interstitial. The done button rejects a blank name; otherwise it shows the interstitial and
 * starts QuizActivity when that ad closes, or starts QuizActivity at once if no interstitial has
 * loaded yet. The name reaches QuizActivity under the extra key YOUR_NAME.
 */
package com.nortetix.singleornot;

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
        // The app id and both ad unit ids come from string resources, so the same three lines
        // appear in each quiz screen.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // The interstitial loads in the background; whether it finished by the time the button is
        // pressed decides which branch below runs.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = findViewById(R.id.your_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes a name of only spaces count as empty, but the name sent on is the
                // untrimmed text.
                if(yourNameET.getText().toString().trim().isEmpty()){
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                }else{
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // Navigation here happens only inside onAdClosed, so QuizActivity starts
                        // once the user dismisses the ad, not when it appears.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                String yourName = yourNameET.getText().toString();
                                Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                                // QuizActivity reads this exact key with getString, so both sides
                                // must keep the same spelling.
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Same navigation as in onAdClosed, used when the interstitial is not
                        // ready.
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
