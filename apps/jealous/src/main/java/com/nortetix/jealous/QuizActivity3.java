/*
 * Shows the next quiz question, with three checkboxes worth 5, 10 and 15 points. It takes the
 * score so far and the player's name from the Intent extras. On Next it adds the ticked boxes'
 * points to that score and launches QuizActivity4 with the total and the unchanged name. A banner
 * is loaded at once, and an interstitial is prepared. When the interstitial is ready on Next, the
 * same scoring runs in its close callback; otherwise it runs straight away. The int field s
 * carries the score between these three places.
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

public class QuizActivity3 extends AppCompatActivity {

    /**
     * Score received from the previous screen plus this screen's points. It is recomputed from the
     * extra on each Next press.
     */
    int s;

    /**
     * Fixed point values. For example, boxes 2 and 3 together add 10+15 = 25.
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
        setContentView(R.layout.activity_quiz3);

        cb1= (CheckBox) findViewById(R.id.cb1);
        cb2= (CheckBox) findViewById(R.id.cb2);
        cb3= (CheckBox) findViewById(R.id.cb3);

        // The interstitial is requested once here, and its readiness is only checked later when
        // Next is pressed.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle extras=getIntent().getExtras();

        // If MY_SOMME is missing, getInt gives 0. getExtras must return a Bundle for these reads
        // to work.
        s= extras.getInt("MY_SOMME");

        final String theName= extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s= extras.getInt("MY_SOMME");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The callback runs when the ad is dismissed, so scoring and navigation are
                    // delayed until then.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            // An unanswered question only shows a toast and leaves the player on
                            // this screen.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity3.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            else{
                                // Each ticked box adds its own points. Example: 35 received with
                                // box 2 ticked passes 45 to QuizActivity4.
                                if  (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent launchQuiz4 = new Intent(QuizActivity3.this, QuizActivity4.class);
                                launchQuiz4.putExtra("MY_SOMME",s);
                                launchQuiz4.putExtra("YOUR_NAME",theName);
                                QuizActivity3.this.startActivity(launchQuiz4);
                                QuizActivity3.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }
                        }
                    });



                } else {
                    // Used when no interstitial is ready. It applies the same rule without waiting
                    // for an ad.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity3.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    else{
                        if  (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent launchQuiz4 = new Intent(QuizActivity3.this, QuizActivity4.class);
                        launchQuiz4.putExtra("MY_SOMME",s);
                        launchQuiz4.putExtra("YOUR_NAME",theName);
                        QuizActivity3.this.startActivity(launchQuiz4);
                        QuizActivity3.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }
                }
            }});}



    /**
     * Toggles box 1. The (View) parameter matches an onClick handler. Boxes 2 and 3 have matching
     * toggles below.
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
