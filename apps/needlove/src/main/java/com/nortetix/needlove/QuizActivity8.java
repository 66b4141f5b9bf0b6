/*
 * Runs one multiple-answer question of the quiz, adding the points of every ticked option to a
 * running total. The total and the name arrive as "MY_SOMME" and "YOUR_NAME" extras. On the result
 * button, the updated total and the unchanged name go to ResultActivity under the same keys. When
 * an interstitial ad is loaded, it is shown first, and the scoring and navigation run only once it
 * is closed; otherwise they run at once.
 */
package com.nortetix.needlove;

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
     * Bound in onCreate. The boxes are independent, so any mix may be ticked and the points of
     * each ticked box are added.
     */
    CheckBox checkBox1, checkBox2, checkBox3;
    /**
     * Holds the incoming total from "MY_SOMME", and then that total plus the points of this
     * screen.
     */
    int score;

    /**
     * Points per option. Ticking all three adds 5 + 10 + 15 = 30 to the incoming total.
     */
    static final int scoreOption1 = 5;
    static final int scoreOption2 = 10;
    static final int scoreOption3 = 15;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        checkBox1 = (CheckBox) findViewById(R.id.cb1);
        checkBox2 = (CheckBox) findViewById(R.id.cb2);
        checkBox3 = (CheckBox) findViewById(R.id.cb3);

        //----------------------------------------------------------------------------------------
        // Loading ads
        //----------------------------------------------------------------------------------------

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        // banner
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner gets a default request with no targeting set.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // Loading starts here so the ad may be ready by the time the button is pressed; if it is
        // not, isLoaded is false and the screen carries on without it.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //----------------------------------------------------------------------------------------
        // Calculating the score
        //----------------------------------------------------------------------------------------

        Bundle extras = getIntent().getExtras();
        // If the intent carries no extras, getExtras returns null and this line throws.
        score = extras.getInt("MY_SOMME");
        // Final so the click listener can read it; the name is passed on unchanged.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = extras.getInt("MY_SOMME");
                // The ad branch and the else branch hold the same scoring and navigation code, so
                // any change must be made in both.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // With nothing ticked, the screen only shows a toast: the score stays
                            // at its reset value and nothing opens.
                            if (!checkBox1.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked()) {
                                Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();

                            } else {
                                // Example: an incoming 40 with boxes 1 and 3 ticked gives 40 + 5 +
                                // 15 = 60.
                                if (checkBox1.isChecked()) {
                                    score = score + scoreOption1;
                                }
                                if (checkBox2.isChecked()) {
                                    score = score + scoreOption2;
                                }
                                if (checkBox3.isChecked()) {
                                    score = score + scoreOption3;
                                }

                                Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                                // These are the keys ResultActivity reads to pick its text and
                                // image.
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Replaces the default transition with the app's own animations.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    if (!checkBox1.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked()) {
                        Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();

                    } else {
                        if (checkBox1.isChecked()) {
                            score = score + scoreOption1;
                        }
                        if (checkBox2.isChecked()) {
                            score = score + scoreOption2;
                        }
                        if (checkBox3.isChecked()) {
                            score = score + scoreOption3;
                        }

                        Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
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
     * Flips checkBox1 between checked and unchecked. The View argument is not used.
     */
    public void makeCBChicked1(View view) {
        if (checkBox1.isChecked()) {
            checkBox1.setChecked(false);
        } else {
            checkBox1.setChecked(true);
        }
    }

    /**
     * Flips checkBox2 the same way.
     */
    public void makeCBChicked2(View view) {
        if (checkBox2.isChecked()) {
            checkBox2.setChecked(false);
        } else {
            checkBox2.setChecked(true);
        }
    }

    /**
     * Flips checkBox3 the same way.
     */
    public void makeCBChicked3(View view) {
        if (checkBox3.isChecked()) {
            checkBox3.setChecked(false);
        } else {
            checkBox3.setChecked(true);
        }
    }
}
