/*
 * Collects the user's name and hands it to QuizActivity under the extra key "YOUR_NAME". On create
 * it initializes the mobile ads library, loads a banner and starts loading an interstitial. When
 * the done button is pressed with a non-blank name, it shows the interstitial if one has finished
 * loading and opens the quiz when the user closes it. If no ad is ready, it opens the quiz at
 * once.
 */
package com.nortetix.attractive;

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
    EditText yourNameET ;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        //initialize ads
        MobileAds.initialize(this,getResources().getString(R.string.APP_AD_ID));

        // The banner loads on its own and takes no part in moving to the quiz.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //create interstitial ad and load it
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial loads in the background, so it may still not be ready when the button
        // is pressed.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());





        // Kept as a field because the click listener and the ad callback both read it later.
        yourNameET = (EditText) findViewById(R.id.your_name_et);


        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Trimming makes a name of only spaces count as empty, which shows a toast; the name
            // passed on is the untrimmed text.
            if(yourNameET.getText().toString().trim().isEmpty()){
                Toast.makeText(NamesActivity.this,"please fill all required items",Toast.LENGTH_SHORT).show();
            }
            else {
                // If the interstitial is not loaded yet, the ad is skipped and the else branch
                // opens the quiz right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The quiz is started only from onAdClosed, so the user moves on when the ad
                    // is dismissed, not when it appears.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            //get your name
                            String yourName = yourNameET.getText().toString();



                        Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                        // QuizActivity reads the name back under this exact key.
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);

                        }





                    });

                }
                else {
                    //get your name
                    String yourName = yourNameET.getText().toString();


                    // Same hand-off as in onAdClosed, used when there is no ready ad to show
                    // first.
                    Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);

                }
            }
            }


        });








    }
}
