/*
 * Shows the next quiz screen: it takes the running total and the name from QuizActivity6, adds 5,
 * 10 and 15 points for the ticked first, second and third boxes, and hands both to QuizActivity8.
 * Banner and interstitial ads are loaded in onCreate. The next button scores inside onAdClosed
 * when an interstitial is loaded, or directly otherwise. With no box ticked it shows a toast and
 * stays, so at least one answer is required.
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

public class QuizActivity7 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Holds the incoming total; each click resets it from the extras before adding this screen's
     * points.
     */
    int s;
    CheckBox cb1, cb2, cb3;
    /**
     * Per-box points; e.g. all three ticked adds 5 + 10 + 15 = 30.
     */
    final static int s1 = 5, s2 = 10, s3 = 15;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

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

        // Needs both extras present; without MY_SOMME, getInt yields 0, and with no extras at all
        // the call fails on null.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // Scoring is deferred to the ad's close callback so the user sees the ad before
                // the screen changes.
                if (mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();
                    // The listener is attached right after show() and reads the checkboxes when
                    // the ad is dismissed.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // Requires at least one tick; otherwise only a toast appears and
                            // nothing is forwarded.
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

                                // Forwards the updated total and the unchanged name under the keys
                                // QuizActivity8 reads.
                                Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);

                                // Custom transition animations for the activity just started.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }else{

                                Toast.makeText(QuizActivity7.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }else{

                    // No interstitial ready: same tally and navigation without waiting.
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

                        Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);

                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }else{

                        Toast.makeText(QuizActivity7.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * Inverts cb1's checked state; the two methods below do the same for cb2 and cb3.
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
