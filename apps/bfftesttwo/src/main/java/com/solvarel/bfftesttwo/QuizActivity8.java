/*
 * The last quiz screen adds points for its ticked answers to the running score, then hands the
 * total and both names to ResultActivity. onCreate takes the incoming total and names from the
 * launching intent, loads a banner and requests an interstitial. The result button recomputes the
 * sum from the incoming value on every press, so counts never stack. It moves on at once, or after
 * the interstitial closes when one is ready. If no box is ticked, a toast appears and the screen
 * stays.
 */
package com.solvarel.bfftesttwo;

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
     * Per-box points. Any combination can be ticked, so this screen contributes 0 to 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    CheckBox cb1,cb2,cb3;
    /**
     * Score so far. It is reset to the incoming MY_SOMME on each press before this screen's points
     * are added.
     */
    int s;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = (CheckBox) this.findViewById(R.id.cb1);
        cb2 = (CheckBox) this.findViewById(R.id.cb2);
        cb3 = (CheckBox) this.findViewById(R.id.cb3);

        MobileAds.initialize(this,getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Needs a launching intent with extras; otherwise getExtras gives null and the reads fail.
        // An absent MY_SOMME is read as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // A ready interstitial defers the scoring and the jump to the result until the ad
                // closes. Without one, the else branch scores and jumps straight away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked()) {
                                    // Worked case: an incoming 70 with cb2 and cb3 ticked becomes
                                    // 70 + 10 + 15 = 95, which ResultActivity puts in its 75%
                                    // band.
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                                // ResultActivity reads these same three keys, so renaming one here
                                // breaks the result screen.
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            } else {
                                // No answer chosen: the score keeps its incoming value and the
                                // result is not opened.
                                Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Immediate version of the onAdClosed logic, used when no interstitial has
                    // loaded.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked()) {
                            s = s + s1;
                        }
                        if (cb2.isChecked()) {
                            s = s + s2;
                        }
                        if (cb3.isChecked()) {
                            s = s + s3;
                        }
                        Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Flips cb1 between checked and unchecked. The View parameter is ignored; the signature suits
     * an android:onClick handler.
     */
    public void makeCBChicked1(View view) {
        if(cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }
    public void makeCBChicked2(View view) {
        if(cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }
    public void makeCBChicked3(View view) {
        if(cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
