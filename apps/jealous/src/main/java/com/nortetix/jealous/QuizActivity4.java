/*
 * Handles a further quiz question: three checkboxes that add 5, 10 or 15 points each to the score
 * carried in the Intent. When Next is pressed with at least one box ticked, it launches
 * QuizActivity5 with the new MY_SOMME total and the same YOUR_NAME. Banner and interstitial ads
 * are requested in onCreate. A ready interstitial is shown first, and the step runs in its
 * onAdClosed. Without one, the step runs directly. The score field s is written by onCreate, the
 * click listener and the ad callback.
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

public class QuizActivity4 extends AppCompatActivity {

    /**
     * Score held for this screen. Each Next press starts again from the received value, so only
     * the current ticks are added.
     */
    int s;

    /**
     * Box weights. All three ticked adds 30, and box 1 alone adds 5.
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
        setContentView(R.layout.activity_quiz4);

        cb1= (CheckBox) findViewById(R.id.cb1);
        cb2= (CheckBox) findViewById(R.id.cb2);
        cb3= (CheckBox) findViewById(R.id.cb3);

        // Ad setup comes before reading the extras, so loading overlaps with the player's answer.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle extras=getIntent().getExtras();

        // A missing MY_SOMME reads as 0, but the extras Bundle itself is required.
        s= extras.getInt("MY_SOMME");

        final String theName= extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s= extras.getInt("MY_SOMME");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Set right after show(), so moving on happens only once the ad closes.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            // Nothing ticked means a toast and no navigation.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity4.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            else{
                                // Example: 50 received with boxes 1 and 2 ticked gives 50+5+10 =
                                // 65 for QuizActivity5.
                                if  (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent launchQuiz5 = new Intent(QuizActivity4.this, QuizActivity5.class);
                                launchQuiz5.putExtra("MY_SOMME",s);
                                launchQuiz5.putExtra("YOUR_NAME", theName);
                                QuizActivity4.this.startActivity(launchQuiz5);
                                QuizActivity4.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }
                        }
                    });



                } else {
                    // Direct path when the interstitial is not loaded. The checks and additions
                    // are the same as above.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity4.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    else{
                        if  (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent launchQuiz5 = new Intent(QuizActivity4.this, QuizActivity5.class);
                        launchQuiz5.putExtra("MY_SOMME",s);
                        launchQuiz5.putExtra("YOUR_NAME", theName);
                        QuizActivity4.this.startActivity(launchQuiz5);
                        QuizActivity4.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }
                }
            }});}



    /**
     * Inverts box 1's checked state. Its public (View) form fits an onClick attribute, and boxes 2
     * and 3 use matching methods.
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
