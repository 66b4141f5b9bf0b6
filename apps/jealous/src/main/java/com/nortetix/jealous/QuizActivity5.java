/*
 * Presents another quiz question with three checkboxes worth 5, 10 and 15 points. The score and
 * player name arrive as Intent extras. On Next, the ticked boxes' points are added and
 * QuizActivity6 is started with the updated MY_SOMME and the same YOUR_NAME. onCreate requests a
 * banner ad and an interstitial. If the interstitial is ready on Next, the step is deferred to its
 * close callback; otherwise it runs immediately. Field s holds the score across these steps.
 */
package com.nortetix.jealous;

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
     * Working score: it is reloaded from the extra on each Next press, then the current ticks are
     * added before it is passed on.
     */
    int s;

    /**
     * Per-box points. Ticking boxes 1 and 3 adds 5+15 = 20.
     */
    final static int s1=5;
    final static int s2=10;
    final static int s3=15;
    CheckBox cb1,cb2,cb3;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz5);

        cb1= (CheckBox) findViewById(R.id.cb1);
        cb2= (CheckBox) findViewById(R.id.cb2);
        cb3= (CheckBox) findViewById(R.id.cb3);

        // Ads are requested up front so the interstitial may be ready by the time Next is pressed.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle extras=getIntent().getExtras();

        // getInt falls back to 0 for a missing MY_SOMME. getExtras must not be null.
        s= extras.getInt("MY_SOMME");

        final String theName= extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s= extras.getInt("MY_SOMME");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Because the listener is set after show(), QuizActivity6 starts only after
                    // the ad is dismissed.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            // With no box ticked, the player gets only a toast and stays here.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity5.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            else{
                                // Example: 75 received with all three boxes ticked gives 75+30 =
                                // 105 for QuizActivity6.
                                if  (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent launchQuiz6 = new Intent(QuizActivity5.this, QuizActivity6.class);
                                launchQuiz6.putExtra("MY_SOMME",s);
                                launchQuiz6.putExtra("YOUR_NAME",theName);
                                QuizActivity5.this.startActivity(launchQuiz6);
                                QuizActivity5.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }
                        }
                    });



                } else {
                    // Runs the same scoring at once when no interstitial is loaded.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity5.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    else{
                        if  (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent launchQuiz6 = new Intent(QuizActivity5.this, QuizActivity6.class);
                        launchQuiz6.putExtra("MY_SOMME",s);
                        launchQuiz6.putExtra("YOUR_NAME",theName);
                        QuizActivity5.this.startActivity(launchQuiz6);
                        QuizActivity5.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }
                }
            }});}



    /**
     * Toggles box 1. The public (View) signature fits a layout onClick attribute, and boxes 2 and
     * 3 follow the same pattern.
     */
    public void makeCBChicked1(View v)
    {
        if(cb1.isChecked()) {
            cb1.setChecked(false);
        }
        else {
            cb1.setChecked(true);
        }
    }
    public void makeCBChicked2(View v)
    {
        if(cb2.isChecked()) {
            cb2.setChecked(false);
        }
        else {
            cb2.setChecked(true);
        }
    }
    public void makeCBChicked3(View v)
    {
        if(cb3.isChecked()) {
            cb3.setChecked(false);
        }
        else {
            cb3.setChecked(true);
        }
    }
}
