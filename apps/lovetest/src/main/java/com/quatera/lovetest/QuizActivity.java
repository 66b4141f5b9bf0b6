/*
 * Presents the first question as three check boxes worth 5, 10 and 15 points and starts the
 * running score carried through the quiz screens. The next button resets the score to zero and
 * requires at least one checked box. It then adds the value of each checked box and opens
 * QuizActivity2 with the sum under MY_SOMME, plus the two names it received. If an interstitial is
 * loaded, it is shown first and scoring runs in its close callback; otherwise scoring runs
 * immediately. The toggle methods each flip one box.
 */
package com.quatera.lovetest;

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
    CheckBox cb1,cb2,cb3;
    /**
     * Point values for the boxes. A screen's score is the sum of the checked ones, so it ranges
     * from 5 to 30; for example, cb1 and cb3 give 5 + 15 = 20.
     */
    static final int s1=5,s2=10,s3=15;
    /**
     * Running score for this screen. Only the next button writes it, and it starts from 0 because
     * this is the first question.
     */
    int s=0;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        cb1=findViewById(R.id.cb1);
        cb2=findViewById(R.id.cb2);
        cb3=findViewById(R.id.cb3);
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The activity must be started with extras holding YOUR_NAME and YOUR_BF_NAME, as
        // NamesActivity sends. Without extras, getExtras returns null and the next line throws.
        Bundle extras=getIntent().getExtras();
        String yourName=extras.getString("YOUR_NAME");
        String yourBFName=extras.getString("YOUR_BF_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = 0;
                // When the ad is shown, the answer check runs only after it closes, so the ad can
                // appear before the toast for an unanswered question.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // At least one box must be checked. With none checked, s stays 0 and
                            // no screen is opened.
                            if (cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){
                                if (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent intent=new Intent(QuizActivity.this,QuizActivity2.class);
                                // MY_SOMME carries the total that QuizActivity2 reads as its
                                // starting score.
                                intent.putExtra("MY_SOMME",s);
                                intent.putExtra("YOUR_NAME",yourName);
                                intent.putExtra("YOUR_BF_NAME",yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter);

                            }
                            else
                                Toast.makeText(QuizActivity.this,"you didn't answer the question.",Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    if (cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){
                        if (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent intent=new Intent(QuizActivity.this,QuizActivity2.class);
                        intent.putExtra("MY_SOMME",s);
                        intent.putExtra("YOUR_NAME",yourName);
                        intent.putExtra("YOUR_BF_NAME",yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter);

                    }
                    else
                        Toast.makeText(QuizActivity.this,"you didn't answer the question.",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Flips cb1's checked state; calling it twice leaves the box as it was.
     */
    public void makeCBChicked1(View view){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else
            cb1.setChecked(true);
    }
    public void makeCBChicked2(View view){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else
            cb2.setChecked(true);
    }
    public void makeCBChicked3(View view){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else
            cb3.setChecked(true);
    }
}
