/*
 * A quiz screen that takes the running total and name from QuizActivity2. It adds 5, 10 or 15
 * points for each ticked box among its three. It starts QuizActivity4 with the sum under
 * "MY_SOMME" and the unchanged name under "YOUR_NAME". A banner and an interstitial are requested
 * on creation. Pressing next with a loaded interstitial shows it and delays scoring until it
 * closes; without one, scoring is immediate. An unanswered screen shows a toast instead of moving
 * on.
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

public class QuizActivity3 extends AppCompatActivity {

    /**
     * Found in onCreate and checked at scoring time, which is after the ad closes when one was
     * shown.
     */
    CheckBox cb1, cb2, cb3;
    /**
     * Holds the total received here. The click handler resets it to the received value before
     * adding, so the answers on this screen count once per press.
     */
    int score;

    /**
     * For example, an incoming 30 with cb1 and cb2 ticked becomes 30 + 5 + 10 = 45.
     */
    static final int POINTS_1 = 5;
    static final int POINTS_2 = 10;
    static final int POINTS_3 = 15;
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // The SDK is initialized with the app id resource ahead of both ad requests.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is created and requested only during onCreate.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The launching Intent must include extras, or this and the next line fail. A missing
        // "MY_SOMME" reads as 0.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        // Final, and extras is left unassigned after this, so both can be used inside the
        // anonymous listener.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = extras.getInt("MY_SOMME");

                // A loaded interstitial moves scoring into its close callback; otherwise the else
                // branch scores right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Registered after show(); it runs once the user closes the ad and reads the
                    // boxes then.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Requires at least one ticked box. Otherwise only a toast appears and
                            // no activity starts.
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

                                Intent i = new Intent(QuizActivity3.this, QuizActivity4.class);
                                // QuizActivity4 reads this as its base score.
                                i.putExtra("MY_SOMME", score);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                // Must follow startActivity so these animations apply to the
                                // transition just started.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            } else {
                                // if the user don't choose an answers
                                Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // This is identical scoring, run immediately because no interstitial is ready.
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

                        Intent i = new Intent(QuizActivity3.this, QuizActivity4.class);
                        i.putExtra("MY_SOMME", score);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    } else {
                        // if the user don't choose an answers
                        Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Inverts cb1's checked state. The View parameter is not used; the signature fits a layout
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
     * Inverts cb2 likewise.
     */
    public void makeCBChicked2(View view) {

        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Inverts cb3 likewise.
     */
    public void makeCBChicked3(View view) {

        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }

}
