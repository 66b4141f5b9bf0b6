/*
 * Scores the last quiz question and opens the result screen. It takes the running total and the
 * player's name from the launching Intent, loads a banner ad and an interstitial ad, and waits for
 * the result button. On each click it rebuilds the score from the incoming total plus the weight
 * of every checked box, then starts ResultActivity with both values. When the interstitial is
 * ready it is shown first and the scoring runs once the ad is closed; otherwise the scoring runs
 * at once. Three toggle methods each flip one checkbox.
 */
package com.nortetix.attractive;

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
    /**
     * Weights added per checked box; checking all three adds 5 + 10 + 15 = 30 to the incoming
     * total.
     */
    static final int s1 = 5, s2 = 10, s3 = 15;
    /**
     * Running total; the click handler reloads it from the Intent, so it never keeps sums from an
     * earlier click.
     */
    int s;
    CheckBox cb1 , cb2 , cb3;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = (CheckBox)findViewById(R.id.cb1);
        cb2 = (CheckBox)findViewById(R.id.cb2);
        cb3 = (CheckBox)findViewById(R.id.cb3);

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

        // The launching Intent must carry extras: getExtras() returns null otherwise and the next
        // line would throw. A missing MY_SOMME reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // A ready interstitial defers the answer check to onAdClosed, so the ad is shown
                // even when no box is checked and the toast appears only after it closes.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // The non-short-circuit & reads all three boxes; only the case with
                            // none checked keeps the user here, with s left at the incoming total.
                            if (cb1.isChecked()==false& cb2.isChecked()==false & cb3.isChecked()==false ){
                                //do not allow the user to continue before answering the question
                                Toast.makeText(QuizActivity8.this,
                                        "you didn't answer the question.",
                                        Toast.LENGTH_SHORT).show();
                            }

                            else {

                                //calculate the score
                                if (cb1.isChecked()) s = s + s1;
                                // Example: incoming total 20 with the first and third boxes
                                // checked gives 20 + 5 + 15 = 40.
                                if (cb2.isChecked()) s = s + s2;
                                if (cb3.isChecked()) s = s + s3;

                                //open ResultActivity
                                Intent myIntent = new Intent(QuizActivity8.this, ResultActivity.class);
                                // The same MY_SOMME and YOUR_NAME keys this screen read are passed
                                // on to ResultActivity.
                                myIntent.putExtra("MY_SOMME", s);
                                myIntent.putExtra("YOUR_NAME", yourName);
                                startActivity(myIntent);

                                //the animation to go to another activity:
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {

                    // Same check and scoring as the ad path, run at once because no interstitial
                    // is ready.
                    if (cb1.isChecked()==false& cb2.isChecked()==false & cb3.isChecked()==false ){
                        //do not allow the user to continue before answering the question
                        Toast.makeText(QuizActivity8.this,
                                "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    }

                    else {
                        //calculate the score
                        if (cb1.isChecked()) s = s + s1;
                        if (cb2.isChecked()) s = s + s2;
                        if (cb3.isChecked()) s = s + s3;

                        //open ResultActivity
                        Intent myIntent = new Intent(QuizActivity8.this, ResultActivity.class);
                        myIntent.putExtra("MY_SOMME", s);
                        myIntent.putExtra("YOUR_NAME", yourName);
                        startActivity(myIntent);

                        //the animation to go to another activity:
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Flips cb1 between checked and unchecked; the public void (View) signature is the one a
     * layout android:onClick attribute calls.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) cb1.setChecked(false);
        else cb1.setChecked(true);
    }

    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) cb2.setChecked(false);
        else cb2.setChecked(true);
    }

    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) cb3.setChecked(false);
        else cb3.setChecked(true);
    }

}
