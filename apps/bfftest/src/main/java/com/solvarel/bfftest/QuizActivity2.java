/*
 * Second question screen: it receives the running total under "MY_SOMME" and both names from
 * QuizActivity. On the next button it adds 5, 10 or 15 for each ticked checkbox, then passes the
 * new total and the names to QuizActivity3. A screen with no ticked box shows a toast and does not
 * move on. If the interstitial loaded in onCreate is ready, it is shown first, and the scoring and
 * navigation run when it closes. The makeCBChicked methods each flip one checkbox.
 */
package com.solvarel.bfftest;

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

public class QuizActivity2 extends AppCompatActivity {

    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Total carried in from QuizActivity; after a click it also holds this screen's points.
     */
    int s;

    /**
     * Same point values as QuizActivity, QuizActivity3 and QuizActivity4, so each of those screens
     * weighs its boxes 5, 10 and 15.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);


        //setting ad

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        //get extra
        Bundle extras = getIntent().getExtras();
        // The incoming total is between 5 and 30, since QuizActivity moves on only with at least
        // one box ticked.
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // Because the total is reset from the extras first, a received 20 with only cb2
                // ticked always sends 30 onward, however many clicks came before.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Scoring waits for onAdClosed here, so the boxes are read when the ad is
                    // dismissed, and the toast for no answer also comes after the ad.
                    mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked()) {
                                    s += s1;
                                }
                                if (cb2.isChecked()) {
                                    s += s2;
                                }
                                if (cb3.isChecked()) {
                                    s += s3;
                                }

                                Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                // Called directly after startActivity so the two animations apply
                                // to this screen change.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            } else {
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });


                } else {

                    // Same rule as the ad branch: at least one ticked box, or a toast and no
                    // navigation.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked()) {
                            s += s1;
                        }
                        if (cb2.isChecked()) {
                            s += s2;
                        }
                        if (cb3.isChecked()) {
                            s += s3;
                        }

                        Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    } else {
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

    }


    /**
     * Public with one View parameter, the form Android needs for an XML click handler; flips cb1
     * between checked and unchecked.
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
