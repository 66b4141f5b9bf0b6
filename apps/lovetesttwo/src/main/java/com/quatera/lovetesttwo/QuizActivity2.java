/*
 * Second quiz screen. It reads the running score and the two names from QuizActivity, then adds
 * the weights of this screen's checked boxes (5, 10 and 15). The new total and the names go on to
 * QuizActivity3. Each press of next restarts from the incoming score, so returning here and
 * pressing again does not add this screen's answers twice. As on the first screen, a loaded
 * interstitial defers validation, scoring and the launch to its close callback, and an unanswered
 * question shows a toast instead.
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

public class QuizActivity2 extends AppCompatActivity {
    /**
     * Same weights as the first screen, so the total after both screens ranges from 10 to 60.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    CheckBox cb1, cb2, cb3;
    /**
     * Total so far: it starts as the MY_SOMME extra and gains this screen's weights.
     */
    int s;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        MobileAds.initialize(QuizActivity2.this, getResources().getString(R.string.APP_AD_ID));

        // load Admob banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Loaded once each time this screen is created; if it has not finished loading when next
        // is pressed, the screen advances without an ad.
        mInterstitialAd = new InterstitialAd(QuizActivity2.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle bundle = getIntent().getExtras();
        // A missing MY_SOMME reads as 0, in which case the total reflects this screen alone.
        s = bundle.getInt("MY_SOMME");
        final String yourName = bundle.getString("YOUR_NAME");
        final String yourBFName = bundle.getString("YOUR_BF_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = bundle.getInt("MY_SOMME");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // Worked example: an incoming 20 with only cb2 checked gives 20 +
                                // 10 = 30, which is sent to QuizActivity3.
                                if (cb1.isChecked()) s = s + s1;
                                if (cb2.isChecked()) s = s + s2;
                                if (cb3.isChecked()) s = s + s3;

                                Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // Runs immediately when no interstitial is ready, with the same rule that at
                    // least one box must be checked.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked()) s = s + s1;
                        if (cb2.isChecked()) s = s + s2;
                        if (cb3.isChecked()) s = s + s3;

                        Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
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
     * Toggles cb1; the View argument is unused, and only cb1's current state decides the new one.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Toggles cb2 in the same way.
     */
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Toggles cb3 in the same way.
     */
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
