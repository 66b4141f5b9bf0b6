/*
 * Asks for the player's name and hands it to QuizActivity under the YOUR_NAME extra. It loads a
 * banner ad and an interstitial ad when created. Pressing done with a blank name only shows a
 * toast. Otherwise the interstitial is shown if ready and the quiz opens when it closes, or the
 * quiz opens at once when no ad is loaded.
 */
package com.nortetix.heartbreaker;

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
    EditText yourNameET  ;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        //Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        // banner Ad:
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //this is for InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = (EditText)findViewById(R.id.your_name_et);
        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // trim() makes a name of only spaces count as empty, but the text sent on is not
                // trimmed, so "  Ann " keeps its spaces.
                if (yourNameET.getText().toString().trim().isEmpty()) Toast.makeText(NamesActivity.this , "please fill all required items"
                        , Toast.LENGTH_SHORT).show();
                else {
                    // A ready interstitial is shown only once the name check has passed.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        // Navigation lives only in onAdClosed, so on this path the quiz opens
                        // after the user dismisses the ad, not when done is pressed.
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                //to send your name to QuizActivity.class
                                String yourName = yourNameET.getText().toString();

                                //open QuizActivity.class
                                Intent myIntent = new Intent(NamesActivity.this, QuizActivity.class);
                                // QuizActivity reads this key with getString, so the names must
                                // match exactly.
                                myIntent.putExtra("YOUR_NAME", yourName);
                                startActivity(myIntent);
                            }
                        });
                    } else {
                        //to send your name to QuizActivity.class
                        String yourName = yourNameET.getText().toString();

                        //open QuizActivity.class
                        Intent myIntent = new Intent(NamesActivity.this, QuizActivity.class);
                        myIntent.putExtra("YOUR_NAME", yourName);
                        startActivity(myIntent);
                    }

                }

            }
        });
    }

}
