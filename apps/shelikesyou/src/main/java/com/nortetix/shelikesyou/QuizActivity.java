/*
 * A quiz screen where the user ticks any of three boxes and presses next. Each ticked box adds 5,
 * 10 or 15 points to a total that starts at zero. The activity then starts QuizActivity2, passing
 * the total under "MY_SOMME" and the received name under "YOUR_NAME". A banner ad and an
 * interstitial are requested in onCreate. If the interstitial is loaded when next is pressed, it
 * is shown and scoring waits until it is closed; otherwise scoring runs at once. With no box
 * ticked, a toast appears and the screen stays.
 */
package com.nortetix.shelikesyou;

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

public class QuizActivity extends AppCompatActivity {

    /**
     * Bound in onCreate and read only when scoring runs. In the ad path that is when the ad
     * closes, not when next was pressed.
     */
    CheckBox cb1, cb2, cb3;
    /**
     * Points for each box, so one screen yields 0 to 30. For example, ticking cb1 and cb3 gives 5
     * + 15 = 20.
     */
    static final int POINTS_1 = 5;
    static final int POINTS_2 = 10;
    static final int POINTS_3 = 15;

    /**
     * The total starts at zero because no earlier score is read on this screen.
     */
    int score = 0;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // The ads SDK is initialized with the app id resource before the banner and interstitial
        // requests below.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial's loadAd is called only here, once per activity creation.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The launching Intent must carry extras, because getExtras returns null otherwise and
        // this line would throw. The name is final so the anonymous listeners can capture it and
        // forward it unchanged.
        final String yourName = getIntent().getExtras().getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = 0;

                // Both branches score the boxes the same way. The loaded-ad branch defers the work
                // to the ad's close callback.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Set right after show(). Scoring and navigation wait until the user dismisses
                    // the ad, and the boxes are read at that moment.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // At least one box must be ticked. Otherwise only the toast shows and
                            // no next screen starts.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked()) {
                                    score = score + POINTS_1;
                                }

                                if (cb2.isChecked()) {
                                    score = score + POINTS_2;
                                }

                                if (cb3.isChecked()) {
                                    score = score + POINTS_3;
                                }

                                Intent i = new Intent(QuizActivity.this, QuizActivity2.class);
                                // QuizActivity2 reads this total with getInt and uses it as its
                                // base.
                                i.putExtra("MY_SOMME", score);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                // Called right after startActivity so these custom animations
                                // apply to this transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            } else {
                                // if the user don't choose an answers
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // This is the same check as in the ad callback, run immediately because no
                    // interstitial is loaded.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked()) {
                            score = score + POINTS_1;
                        }

                        if (cb2.isChecked()) {
                            score = score + POINTS_2;
                        }

                        if (cb3.isChecked()) {
                            score = score + POINTS_3;
                        }

                        Intent i = new Intent(QuizActivity.this, QuizActivity2.class);
                        i.putExtra("MY_SOMME", score);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    } else {
                        // if the user don't choose an answers
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Flips cb1. The View argument is ignored; the public (View) signature is the form a layout
     * onClick handler takes.
     */
    public void makeCBChicked1(View view) {

        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }

    }

    /**
     * Flips cb2 in the same way.
     */
    public void makeCBChicked2(View view) {

        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }

    }

    /**
     * Flips cb3 in the same way.
     */
    public void makeCBChicked3(View view) {

        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }

    }


    }
