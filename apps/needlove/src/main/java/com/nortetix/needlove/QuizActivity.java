/*
 * First of the quiz screens: the user ticks any of three check boxes worth 5, 10 and 15 points,
 * and the next button adds the ticked values into a running total s. The total and the name
 * received from NamesActivity go to QuizActivity2 as the MY_SOMME and YOUR_NAME extras. When a
 * preloaded interstitial is ready, it is shown first and scoring runs after it closes; otherwise
 * scoring runs immediately. At least one box must be ticked to move on.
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

public class QuizActivity extends AppCompatActivity {
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Running score, starting at 0 because this is the first question; later screens seed it from
     * MY_SOMME instead.
     */
    int s = 0;
    /**
     * Points for boxes 1 to 3; ticking all three adds 5 + 10 + 15 = 30, so this screen contributes
     * between 5 and 30.
     */
    static final int s1 = 5, s2 = 10, s3 = 15;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The launching intent must carry extras, because a null result from getExtras() would
        // throw here; the name is held final so the listeners below can capture it.
        final String yourName = getIntent().getExtras().getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = 0;
                // Ad readiness is checked when the button is pressed; an ad that is still loading
                // is skipped, not waited for.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The boxes are read after the ad closes, so their state at that
                            // moment counts; with none ticked, the user stays here and can press
                            // next again.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (cb1.isChecked()) {
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Same scoring as the ad branch, run without delay.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Example: with boxes 1 and 3 ticked, 0 + 5 + 15 = 20 is sent as MY_SOMME.
                        if (cb1.isChecked()) {
                            s = s + s1;
                        }
                        if (cb2.isChecked()) {
                            s = s + s2;
                        }
                        if (cb3.isChecked()) {
                            s = s + s3;
                        }
                        Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        // Replaces the default transition with these animations; it must follow
                        // startActivity to affect that transition.
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Toggles cb1; the unused View parameter gives the signature Android requires for a layout
     * onClick handler.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Same toggle, for cb2.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Same toggle, for cb3.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
