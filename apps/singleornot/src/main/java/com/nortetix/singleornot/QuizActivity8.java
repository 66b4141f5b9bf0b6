/*
 * Shows the eighth quiz screen with three checkboxes, adds points for each ticked box to the
 * running score from the previous screen, and passes the total and the player's name to
 * ResultActivity. onCreate wires the views, loads a banner and an interstitial ad, reads the
 * incoming extras and installs the result button handler. On click, if an interstitial is loaded
 * it is shown and scoring plus navigation run when it closes; otherwise they run at once. The
 * score field is shared between the click handler and the ad callback.
 */
package com.nortetix.singleornot;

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
     * Running total: it starts as the incoming "MY_SOMME" extra and gains this screen's points
     * before being forwarded.
     */
    int score;
    CheckBox cb1, cb2, cb3;
    /**
     * Boxes score independently, so ticking several adds their sum; for example, boxes 1 and 3 add
     * 5 + 15 = 20, and all three add 30.
     */
    static final int ANSWER_1_POINTS = 5;
    static final int ANSWER_2_POINTS = 10;
    static final int ANSWER_3_POINTS = 15;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // The ad SDK is initialised before the banner and interstitial below issue their requests.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        // ADS
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Interstitial Ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Requested up front so it may be ready by the time the result button is pressed;
        // isLoaded() then decides which branch the click takes.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a null check, so this screen must be started with an intent
        // carrying these extras.
        score = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        findViewById(R.id.result_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back may return here: count this screen's answers once.
                        score = extras.getInt("MY_SOMME");
                        // When an ad is ready, scoring and navigation wait for onAdClosed, so the
                        // next screen opens only after the ad is dismissed.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            mInterstitialAd.setAdListener(
                                    new AdListener(){
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // With no box ticked, only a toast appears and the
                                            // user stays here; score keeps the value reset at the
                                            // start of the click.
                                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                                Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                                            } else {
                                                if(cb1.isChecked()){
                                                    score += ANSWER_1_POINTS;}
                                                if(cb2.isChecked()) {
                                                    score += ANSWER_2_POINTS;}
                                                if(cb3.isChecked()){
                                                    score += ANSWER_3_POINTS;}
                                                // Example: an incoming 70 with box 2 ticked forwards
                                                // 80, which ResultActivity places in its 80-99 band.
                                                Intent i = new Intent(QuizActivity8.this, ResultActivity.class);
                                                i.putExtra("MY_SOMME",score);
                                                i.putExtra("YOUR_NAME",yourName);
                                                startActivity(i);
                                                // Replaces the default transition with the app's
                                                // animations; it follows startActivity so that it
                                                // applies to this transition.
                                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                                            }
                                        }
                                    }
                            );

                        } else {
                            // Same scoring and navigation as the ad-closed path, run immediately
                            // because no interstitial is loaded.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if(cb1.isChecked()){
                                    score += ANSWER_1_POINTS;}
                                if(cb2.isChecked()) {
                                    score += ANSWER_2_POINTS;}
                                if(cb3.isChecked()){
                                    score += ANSWER_3_POINTS;}
                                Intent i = new Intent(QuizActivity8.this, ResultActivity.class);
                                i.putExtra("MY_SOMME",score);
                                i.putExtra("YOUR_NAME",yourName);
                                startActivity(i);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }

                    }
                });
    }

    /**
     * Toggles the first box; the View parameter lets it be bound as a layout click handler, and
     * the next two methods do the same for boxes 2 and 3.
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
