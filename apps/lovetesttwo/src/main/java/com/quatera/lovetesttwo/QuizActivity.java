/*
 * First quiz screen. Three checkboxes carry weights 5, 10 and 15, and the next button sums the
 * checked weights into a score. That score goes to QuizActivity2 together with the two names
 * received from NamesActivity. At least one box must be checked; otherwise a toast asks for an
 * answer and the screen stays. If the interstitial has loaded, scoring and the launch run in the
 * ad's close callback, so they use the boxes' state at that moment. The three makeCBChicked
 * methods each flip one box.
 */
package com.quatera.lovetesttwo;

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
    /**
     * Weights added to s for each checked box; with all three checked, one screen contributes 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * Running score for this screen, rebuilt from zero on every press of next.
     */
    int s = 0;
    CheckBox cb1, cb2, cb3;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        MobileAds.initialize(QuizActivity.this, getResources().getString(R.string.APP_AD_ID));

        // load Admob banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(QuizActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle bundle = getIntent().getExtras();
        // Names from NamesActivity are forwarded unchanged to the next screen; they are final so
        // the anonymous listeners can read them.
        final String yourName = bundle.getString("YOUR_NAME");
        final String yourBFName = bundle.getString("YOUR_BF_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = 0;

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Worked example: with cb1 and cb3 checked, the sum is 0 + 5 + 15 =
                            // 20, which is sent as MY_SOMME.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (cb1.isChecked()) s = s + s1;
                                if (cb2.isChecked()) s = s + s2;
                                if (cb3.isChecked()) s = s + s3;

                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                // Called right after startActivity so the custom leave and enter
                                // animations replace the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // No-ad path: the same validation and sum, run immediately with the boxes'
                    // current state.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked()) s = s + s1;
                        if (cb2.isChecked()) s = s + s2;
                        if (cb3.isChecked()) s = s + s3;

                        Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }


            }
        });
    }

    /**
     * Flips cb1's checked state; the View argument is ignored.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Flips cb2's checked state; only its current state decides the new one.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Flips cb3's checked state in the same way.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
