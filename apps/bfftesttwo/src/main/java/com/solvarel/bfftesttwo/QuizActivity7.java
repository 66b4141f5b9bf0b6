/*
 * One quiz screen adds points for its ticked answers to a running score, then passes the score and
 * the two names on to QuizActivity8. onCreate reads the incoming total and names from the
 * launching intent, loads a banner and requests an interstitial. Pressing Next recomputes the
 * total from the incoming value, so repeated presses never stack. It then advances at once, or
 * after the interstitial closes when one is ready. With no box ticked it shows a toast and the
 * screen stays.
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

public class QuizActivity7 extends AppCompatActivity {

    /**
     * Points for each ticked box. The boxes are not exclusive, so one screen adds between 0 and 30
     * (5 + 10 + 15).
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    CheckBox cb1,cb2,cb3;
    /**
     * Running total: the incoming score, plus this screen's points once Next is handled. This
     * value is what goes out as MY_SOMME.
     */
    int s;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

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

        // The launching intent must carry extras, or getExtras returns null and these reads throw.
        // A missing MY_SOMME key reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // When an interstitial is ready, scoring and navigation move into onAdClosed, so
                // the next screen opens only after the ad is dismissed. Otherwise the else branch
                // does the same work at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked()) {
                                    // Worked case: an incoming 40 with cb1 and cb3 ticked gives 40
                                    // + 5 + 15 = 60.
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                                // These keys must match the ones the next screen reads. The names
                                // pass through unchanged.
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            } else {
                                // With nothing ticked, the total stays at the incoming value and
                                // no screen change happens.
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Same scoring and hand-off as in onAdClosed, run immediately because no ad is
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
                        Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Inverts cb1's checked state. The View argument is unused; it is there because the signature
     * is the one an android:onClick handler needs.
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
