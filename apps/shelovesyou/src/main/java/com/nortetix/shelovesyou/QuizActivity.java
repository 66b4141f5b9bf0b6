/*
 * The first question screen. The player ticks any of three boxes, and pressing next sums the
 * points of the ticked boxes and sends that score, with the name, to QuizActivity2. The name
 * arrives in the YOUR_NAME extra from NamesActivity. A loaded interstitial is shown first, and the
 * answer check and navigation then run in onAdClosed; without a loaded ad they run immediately.
 * The three makeCBChicked methods flip the boxes' checked state.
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

public class QuizActivity extends AppCompatActivity {

    CheckBox cb1, cb2, cb3;
    /**
     * Points per box. Ticking only cb1 and cb3 gives 5 + 15 = 20, and all three give 30, so this
     * screen sends a score from 5 to 30 when it moves on.
     */
    static final int s1 = 5, s2 = 10, s3 = 15;
    /**
     * score is a field. Each Next press starts it again from 0, so an accepted press adds the
     * ticked points once.
     */
    int score = 0;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);


        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        // The extras must be present. yourName is final so the anonymous listeners below can
        // capture it.
        final String yourName = intent.getExtras().getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = 0;
                // With the ad loaded, the answers are checked only after it closes, so a press
                // with no box ticked still shows the ad before the toast appears.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With no box ticked, score stays at 0 and the screen does not change.
                            if (cb1.isChecked() == false && cb2.isChecked() == false && cb3.isChecked() == false) {
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (cb1.isChecked()) {
                                    score = score + s1;
                                }
                                if (cb2.isChecked()) {
                                    score = score + s2;
                                }
                                if (cb3.isChecked()) {
                                    score = score + s3;
                                }
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Called straight after startActivity so that these two animations
                                // replace the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Same check and summing as in onAdClosed, run at once because no ad is ready.
                    if (cb1.isChecked() == false && cb2.isChecked() == false && cb3.isChecked() == false) {
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked()) {
                            score = score + s1;
                        }
                        if (cb2.isChecked()) {
                            score = score + s2;
                        }
                        if (cb3.isChecked()) {
                            score = score + s3;
                        }
                        Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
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
     * Flips cb1 between checked and unchecked; the View argument is not read.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Same toggle for cb2; no points are counted here, only when next is pressed.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Same toggle for cb3.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
