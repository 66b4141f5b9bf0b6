/*
 * The second question screen. It takes the running score and the name from QuizActivity, adds the
 * points of the boxes ticked here, and sends the new total and the name on to QuizActivity3. The
 * next button follows the first screen's flow: it shows a loaded interstitial and checks the
 * answers in onAdClosed, or checks them at once when no ad is ready. The extras Bundle is read in
 * onCreate and read again on each press to restore the incoming total.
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

public class QuizActivity2 extends AppCompatActivity {

    CheckBox cb1, cb2, cb3;
    static final int s1 = 5, s2 = 10, s3 = 15;
    /**
     * The running total: the received MY_SOMME value plus this screen's points once a press is
     * accepted.
     */
    int score;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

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

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 if MY_SOMME is absent, so the total then starts from zero.
        score = extras.getInt("MY_SOMME");
        // Final so that the listeners created below can use it.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = extras.getInt("MY_SOMME");
                // Example: with 20 received and cb2 and cb3 ticked here, the total sent on is 20 +
                // 10 + 15 = 45. A later press after Back starts again from 20.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With nothing ticked, the total keeps the received value and the
                            // screen stays.
                            if (cb1.isChecked() == false && cb2.isChecked() == false && cb3.isChecked() == false) {
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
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
                                Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Called directly after startActivity so that the leave and enter
                                // animations replace the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Same branch as in onAdClosed, used when no interstitial has loaded yet.
                    if (cb1.isChecked() == false && cb2.isChecked() == false && cb3.isChecked() == false) {
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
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
                        Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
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
     * Toggles cb1; score is untouched until next is pressed.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Toggles cb2 the same way.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Toggles cb3 the same way.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
