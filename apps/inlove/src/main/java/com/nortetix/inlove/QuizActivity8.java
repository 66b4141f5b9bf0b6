/*
 * Shows one quiz screen with three weighted checkboxes and finishes the quiz. It adds the weights
 * of the checked boxes to the running score received under MY_SOMME, then passes the total and the
 * YOUR_NAME extra to ResultActivity under the same keys. When an interstitial ad has loaded,
 * scoring and navigation wait for the ad's close callback; otherwise they run at once. The three
 * public toggle methods take a View, the signature that layout onClick attributes require, and
 * each inverts one checkbox.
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

public class QuizActivity8 extends AppCompatActivity {
    CheckBox cb1, cb2, cb3;
    /**
     * Running score: read from the incoming extra, then raised by this screen's checked boxes
     * before it is forwarded.
     */
    int s;

    /**
     * Weights for the first, second and third box; checking all three adds 5 + 10 + 15 = 30.
     */
    final static int s1 = 5;
    final static int s2 = 10;
    final static int s3 = 15;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = (CheckBox)findViewById(R.id.cb1);
        cb2 = (CheckBox)findViewById(R.id.cb2);
        cb3 = (CheckBox)findViewById(R.id.cb3);

        // The banner loads immediately, and the interstitial is requested here so it may be ready
        // by the time the result button is pressed.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getExtras() returns null when the activity is started without extras, and the getInt
        // call below would then throw.
        Bundle b = getIntent().getExtras();
        // getInt yields 0 when the key is absent, so a missing score starts this screen from zero.
        s = b.getInt("MY_SOMME");
        final String yourName = b.getString("YOUR_NAME");

        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = b.getInt("MY_SOMME");
                // With no loaded interstitial, the else branch scores and navigates without
                // waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Nothing inside this listener runs until the ad is dismissed, so the score
                    // and the navigation depend on that callback.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With no box checked, only a toast is shown, the screen stays, and
                            // the score keeps the value reloaded from the extras.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()){
                                Toast.makeText(QuizActivity8.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            } else {
                                // Example: an incoming score of 70 with the first and third boxes
                                // checked gives 70 + 5 + 15 = 90.
                                if (cb1.isChecked())
                                    s = s + s1;

                                if (cb2.isChecked())
                                    s = s + s2;

                                if (cb3.isChecked())
                                    s = s + s3;

                                Intent i = new Intent(QuizActivity8.this, ResultActivity.class);
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                // Swaps the default transition for the app's leave and enter
                                // animations; it is called right after startActivity.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()){
                        Toast.makeText(QuizActivity8.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked())
                            s = s + s1;

                        if (cb2.isChecked())
                            s = s + s2;

                        if (cb3.isChecked())
                            s = s + s3;

                        Intent i = new Intent(QuizActivity8.this, ResultActivity.class);
                        i.putExtra("MY_SOMME", s);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Inverts cb1's checked state whatever it currently is; the two methods below do the same for
     * cb2 and cb3.
     */
    public void makeCBChicked1(View view){
        if (cb1.isChecked()){
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }


    public void makeCBChicked2(View view){
        if (cb2.isChecked()){
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }


    public void makeCBChicked3(View view){
        if (cb3.isChecked()){
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
