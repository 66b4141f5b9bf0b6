/*
 * Moves a running quiz score forward by one screen. It reads the score and a name passed in the
 * launching intent. On the next button, it adds 5, 10 and 15 for checked boxes one, two and three
 * and opens QuizActivity8 with the new score and the same name. A loaded interstitial is shown
 * first, with the scoring moved into its close callback. An unanswered question shows a toast and
 * keeps this screen.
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

/**
 * Seventh question screen. Adds this screen's checked weights to the received MY_SOMME and passes
 * the total, with the name, to QuizActivity8.
 */
public class QuizActivity7 extends AppCompatActivity {
    /**
     * Looked up in onCreate. The click handler and the toggle methods both read these boxes and
     * need them bound first.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * The score forwarded to the next screen. Every click restarts it from the received MY_SOMME,
     * so only the weights checked at that moment are added.
     */
    int s;
    /**
     * Same weights as the earlier screens; each screen adds 5 to 30.
     */
    static final int s1 = 5, s2 = 10, s3 = 15;
    private AdView mAdView;
    /**
     * Loaded during onCreate. At click time, isLoaded decides between showing it first or moving
     * straight on.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // Sets up the ads SDK with the app id from resources ahead of both ad requests.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getExtras is null for an intent without extras, so this screen must be launched with
        // them. A missing MY_SOMME reads as 0 and a missing YOUR_NAME as null.
        Bundle bundle = getIntent().getExtras();
        s = bundle.getInt("MY_SOMME");
        final String yourName = bundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = bundle.getInt("MY_SOMME");
                // With no ad loaded yet, the else branch scores and navigates immediately.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The answer check and the move run from onAdClosed, after the user has
                    // dismissed the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // Each checked box adds its own weight. For example, a received 60
                                // with boxes one and two checked forwards 60 + 5 + 10 = 75.
                                if (cb1.isChecked()) {
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Directly after startActivity, so that the chosen animations are
                                // used for this switch.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Runs the same check and scoring as the ad-close path, but straight away
                    // because no interstitial is ready.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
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
                        Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Reverses cb1's checked state; the View argument is never read. A public void method with one
     * View parameter fits Android's rule for a layout onClick handler.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
