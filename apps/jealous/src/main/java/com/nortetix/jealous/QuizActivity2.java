/*
 * Runs one quiz question with three checkboxes. It reads the running score and the player's name
 * from the launching Intent. When Next is pressed it adds 5, 10 or 15 points for each ticked box
 * and starts QuizActivity3 with the new total and the same name. A banner ad and an interstitial
 * ad are requested in onCreate. If the interstitial is ready when Next is pressed, scoring and
 * navigation wait until the ad is closed; otherwise they run at once. The field s is shared by
 * onCreate, the click listener and the ad callback.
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

public class QuizActivity2 extends AppCompatActivity{

    /**
     * Running score for this screen: it is reset from the incoming extra on every Next press, then
     * raised by the ticked boxes before being handed on.
     */
    int s;

    /**
     * Points per box. Ticking all three adds 5+10+15 = 30, so a valid answer adds between 5 and
     * 30.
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
        setContentView(R.layout.activity_quiz2);

        cb1= (CheckBox) findViewById(R.id.cb1);
        cb2= (CheckBox) findViewById(R.id.cb2);
        cb3= (CheckBox) findViewById(R.id.cb3);

        // Both ad requests start here, before the extras are read, so they can load while the
        // player answers.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

            mInterstitialAd=new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Bundle extras=getIntent().getExtras();

        // Bundle.getInt yields 0 when MY_SOMME is absent, so a screen started without it scores
        // from zero. The Intent must still carry extras, because the Bundle is used directly.
        s= extras.getInt("MY_SOMME");

        final String name= extras.getString("YOUR_NAME");


        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s= extras.getInt("MY_SOMME");

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is attached after show(), so the score is added and the next
                    // screen started only once the player closes the ad.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            // With nothing ticked, the player stays on this screen and the toast
                            // is the only effect.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity2.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            else{
                                // Example: an incoming score of 20 with boxes 1 and 3 ticked gives
                                // 20+5+15 = 40, which is sent on as MY_SOMME.
                                if (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent launchQuiz3 = new Intent(QuizActivity2.this, QuizActivity3.class);
                                launchQuiz3.putExtra("MY_SOMME",s);
                                launchQuiz3.putExtra("YOUR_NAME", name);
                                QuizActivity2.this.startActivity(launchQuiz3);
                                QuizActivity2.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }
                        }
                    });



                } else {
                    // Same check and scoring as the ad-closed path, run immediately when no
                    // interstitial has loaded.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity2.this,"you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    else{
                        if (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent launchQuiz3 = new Intent(QuizActivity2.this, QuizActivity3.class);
                        launchQuiz3.putExtra("MY_SOMME",s);
                        launchQuiz3.putExtra("YOUR_NAME", name);
                        QuizActivity2.this.startActivity(launchQuiz3);
                        QuizActivity2.this.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    }
                }
            }});  }



    /**
     * Flips the first box's checked state. The public (View) signature suits a layout onClick
     * attribute. The next two methods do the same for boxes 2 and 3.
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
