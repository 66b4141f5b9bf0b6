/*
 * Shows the quiz screen that precedes the result: it adds this screen's checkbox points to the
 * total received from QuizActivity7 and opens ResultActivity with the total and the name. onCreate
 * loads a banner and an interstitial and binds result_button. A press either shows the ready
 * interstitial and scores when it closes, or scores immediately. An empty answer keeps the user
 * here with a toast.
 */
package com.nortetix.heartbreaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class QuizActivity8 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Total carried through the quiz; rebuilt from MY_SOMME on each press so repeated presses add
     * this screen's points once.
     */
    int s;
    CheckBox cb1, cb2, cb3;
    /**
     * Box values; ticking only cb1 adds 5, cb1 with cb2 adds 15.
     */
    final static int s1 = 5, s2 = 10, s3 = 15;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        //Ad setup
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // MY_SOMME and YOUR_NAME must be in the starting intent's extras; a missing bundle makes
        // getInt fail on null.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // When an interstitial is loaded, the tally and navigation move into onAdClosed.
                if (mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    // Reads the checkbox states only once the ad is dismissed.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // Without a tick, a toast is shown and ResultActivity is not opened.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){

                                if (cb1.isChecked()){
                                    s = s + s1;
                                }
                                if (cb2.isChecked()){
                                    s = s + s2;
                                }
                                if (cb3.isChecked()){
                                    s = s + s3;
                                }

                                // ResultActivity reads MY_SOMME to choose the score band, so the
                                // final total leaves under that key.
                                Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);

                                // Same custom transition as the earlier screens.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }else{

                                Toast.makeText(QuizActivity8.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else{

                    // Direct path used when no interstitial has loaded.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){

                        if (cb1.isChecked()){
                            s = s + s1;
                        }
                        if (cb2.isChecked()){
                            s = s + s2;
                        }
                        if (cb3.isChecked()){
                            s = s + s3;
                        }

                        Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);

                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }else{

                        Toast.makeText(QuizActivity8.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });
    }

    /**
     * Toggles cb1; the (View) parameter fits a layout's android:onClick, and the next two methods
     * do the same for cb2 and cb3.
     */
    public void makeCBChicked1(View view){

        if (cb1.isChecked()){
            cb1.setChecked(false);
        }else {
            cb1.setChecked(true);
        }

    }
    public void makeCBChicked2(View view){

        if (cb2.isChecked()){
            cb2.setChecked(false);
        }else {
            cb2.setChecked(true);
        }

    }
    public void makeCBChicked3(View view){

        if (cb3.isChecked()){
            cb3.setChecked(false);
        }else {
            cb3.setChecked(true);
        }

    }
}
