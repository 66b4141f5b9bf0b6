/*
 * Third of the chained quiz screens. onCreate reads the running score and name from the starting
 * intent and loads a banner and an interstitial. The Next click then adds the weights of the
 * ticked boxes and starts QuizActivity4 with both values, either at once or after the interstitial
 * closes. The makeCBChicked methods only toggle the boxes; they are read when an answer is
 * submitted.
 */
package com.nortetix.inlove;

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
 * Third question screen. It adds its answers to MY_SOMME and forwards the score and YOUR_NAME to
 * QuizActivity4.
 */
public class QuizActivity3 extends AppCompatActivity {

    /**
     * The three answer boxes. Their states are read at submit time, not on each tap.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Running total. Each click resets it to the incoming value, so one pass here adds between 5
     * and 30.
     */
    int s;
    /**
     * Per-box weights, identical on every screen, so all three ticked adds 5 + 10 + 15 = 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    private AdView mAdView;
    /**
     * Requested only once, in onCreate. A click before it finishes loading takes the direct path.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        // Initialization uses the app id resource and runs before either ad request below.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getExtras can return null when the intent carries no extras, so the getInt below needs a
        // starting intent with extras.
        Bundle bundle = getIntent().getExtras();
        // Total from the first two screens, e.g. 15 then 5 gives 20. A missing key reads as 0.
        s = bundle.getInt("MY_SOMME");
        // Final so both listeners can capture it. The name is only forwarded here, never shown.
        final String yourName = bundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = bundle.getInt("MY_SOMME");
                // If the interstitial is ready, checking and navigation are deferred until the ad
                // is closed.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // A new listener is attached on each click that finds the ad loaded; its
                    // onAdClosed carries the whole submit step.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // No answer: show a toast and stay here without changing the score.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                // The boxes keep their state, so the user can tick one and press
                                // Next again.
                                Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (cb1.isChecked()) {
                                    // Same 5, 10 and 15 weights, e.g. 20 coming in plus cb2 here
                                    // gives 30.
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                // This activity is not finished, so Back returns here, which is
                                // why onClick reloads s first.
                                Intent intent = new Intent(QuizActivity3.this, QuizActivity4.class);
                                // QuizActivity4 receives the updated total and the name under the
                                // same keys.
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Called right after startActivity so the custom slide applies to
                                // this transition.
                                QuizActivity3.this.overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }
                        }
                    });
                }else if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                    // The direct path uses the same no-answer rule as the ad path.
                    Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                } else {
                    // Mirrors the ad-path scoring. For example, 20 coming in with all three boxes
                    // ticked gives 50.
                    if (cb1.isChecked()) {
                        s = s + s1;
                    }
                    if (cb2.isChecked()) {
                        s = s + s2;
                    }
                    if (cb3.isChecked()) {
                        s = s + s3;
                    }
                    // The same two keys go to QuizActivity4 as on the ad path.
                    Intent intent = new Intent(QuizActivity3.this, QuizActivity4.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    QuizActivity3.this.overridePendingTransition(R.anim.animation_leave,
                            R.anim.animation_enter);
                }

            }
        });
    }

    /**
     * Flips cb1; the View parameter is unused and gives the signature of a click handler.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        }
        else{
            cb1.setChecked(true);
        }
    }
    /**
     * Flips cb2 the same way makeCBChicked1 flips cb1. The score is untouched until Next is
     * pressed.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        }
        else{
            cb2.setChecked(true);
        }
    }
    /**
     * Flips cb3; the View parameter goes unused here as well.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        }
        else{
            cb3.setChecked(true);
        }
    }

}
