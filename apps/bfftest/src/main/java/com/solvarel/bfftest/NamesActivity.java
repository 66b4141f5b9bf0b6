/*
 * Collects the user's name and a second name, and refuses to continue while either field is blank.
 * It then opens QuizActivity with the names as the extras "YOUR_NAME" and "YOUR_BF_NAME". onCreate
 * loads a banner ad and starts loading an interstitial. When the done button is clicked and that
 * interstitial has finished loading, the ad is shown and the quiz starts only once the ad is
 * closed; otherwise the quiz starts at once.
 */
package com.solvarel.bfftest;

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

    /**
     * Both ads are requested once in onCreate; only the interstitial is checked again, on each
     * click of the done button.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;



    /**
     * Read when the quiz is started, so the names sent are whatever the fields hold at that
     * moment.
     */
    EditText yourNameET;
    EditText yourBFNameET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_names);
        //setting ads unit
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //setting INTERSTERTIAL ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        yourNameET = findViewById(R.id.your_name_et);
        yourBFNameET = findViewById(R.id.your_bf_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming is used only for this check: a name of only spaces is rejected, but "
                // Ana " passes and is sent with its spaces, because the extras below use the
                // untrimmed text.
                if (yourNameET.getText().toString().trim().isEmpty() || yourBFNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();

                }
                else {
                    // isLoaded stays false until the interstitial request made in onCreate
                    // completes, so a quick click goes straight to the quiz with no ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // In this branch the quiz is started only from onAdClosed, so the user
                        // reaches it after dismissing the ad.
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
