/*
 * Runs a further quiz screen whose three check boxes add 5, 10 or 15 points to the score carried
 * in from the previous screen. onCreate binds the boxes, starts a banner ad, preloads a
 * full-screen ad, pulls the score and name from the intent, and attaches the next-button handler.
 * Pressing next with a loaded full-screen ad shows it and scores only after it closes; without
 * one, scoring happens right away. An unticked answer produces only a toast. A ticked answer
 * forwards the new score and the name to QuizActivity7.
 */
package com.nortetix.shelovesyou;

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

public class QuizActivity6 extends AppCompatActivity {

    /**
     * Assigned in onCreate and queried by the toggles and by the scoring on each press.
     */
    CheckBox cb1, cb2, cb3;

    /**
     * Point values, summed over the ticked boxes, so one screen adds at most 30.
     */
    static final int s3 = 15;
    static final int s2 = 10;
    static final int s1 = 5;
    /**
     * Base score from the previous screen. It is read, not modified, when scoring, so pressing
     * again does not compound it.
     */
    int s;

    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);

        // Initialized from the app id string resource before any ad request.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Preloaded so that it can be shown on the next-button press if it is ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Assumes the intent has extras, since a null bundle would fail on the next line. A
        // missing MY_SOMME reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no loaded ad, control goes to the else branch and scoring is immediate.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Defers the empty check, scoring and navigation until the user closes the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                                Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // start from the incoming score so that returning to this screen does not count twice
                                int score = s;
                                // Worked case: an incoming 60 with the first two boxes ticked
                                // gives 60 + 5 + 10 = 75.
                                if (cb1.isChecked()) {
                                    score = score + s1;
                                }
                                if (cb2.isChecked()) {
                                    score = score + s2;
                                }
                                if (cb3.isChecked()) {
                                    score = score + s3;
                                }
                                Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                                // Same key read in onCreate, so QuizActivity7 gets the accumulated
                                // total.
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Repeats the onAdClosed logic for the case where no ad is shown.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                        Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        int score = s;
                        if (cb1.isChecked()) {
                            score = score + s1;
                        }
                        if (cb2.isChecked()) {
                            score = score + s2;
                        }
                        if (cb3.isChecked()) {
                            score = score + s3;
                        }
                        Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                        intent.putExtra("MY_SOMME", score);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Switches the first box on or off. The public void (View) shape is what a layout
     * android:onClick handler requires.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Switches the second box on or off, in the same way as makeCBChicked1.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Switches the third box on or off, in the same way as makeCBChicked1.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }

}
