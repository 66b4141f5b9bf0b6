/*
 * Runs one screen of a multi-screen quiz: it reads a running score and a name from the starting
 * Intent, shows a banner ad and preloads an interstitial ad. On Next it adds points for each
 * ticked box and starts QuizActivity6 with the new score and the same name. When the interstitial
 * is ready, scoring and navigation wait until the ad is closed; otherwise they happen at once.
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

public class QuizActivity5 extends AppCompatActivity {

    /**
     * Running score, loaded from "MY_SOMME" in onCreate and reloaded from it on each Next press,
     * so repeated presses never add this screen's points twice.
     */
    int s;
    /**
     * Weights of the three boxes: 5, 10 and 15, giving 5 to 30 points per screen.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz5);
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Loading starts in onCreate so the ad has time to arrive; if it has not, Next skips the
        // ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Extras must be present; an absent "MY_SOMME" counts as 0 and an absent "YOUR_NAME" is
        // forwarded as null.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
                // With a loaded ad, the points are counted only after the user closes it, using
                // the boxes as they are at that moment.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Example: a score of 35 with only the second box ticked becomes 35 +
                            // 10 = 45 and is sent on as "MY_SOMME".
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked())
                                    s += s1;
                                if (cb2.isChecked())
                                    s += s2;
                                if (cb3.isChecked())
                                    s += s3;
                                Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            } else {
                                // No box ticked: no points are added and the quiz stays on this
                                // screen.
                                Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else {
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked())
                            s += s1;
                        if (cb2.isChecked())
                            s += s2;
                        if (cb3.isChecked())
                            s += s3;
                        Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Inverts the first box's checked state; the View argument is not read.
     */
    public void makeCBChicked1(View v) {
        if (cb1.isChecked()) cb1.setChecked(false);
        else cb1.setChecked(true);
    }

    /**
     * Same toggle for the second box.
     */
    public void makeCBChicked2(View v) {
        if (cb2.isChecked()) cb2.setChecked(false);
        else cb2.setChecked(true);
    }

    public void makeCBChicked3(View v) {
        if (cb3.isChecked()) cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
