/*
 * Handles the sixth question of the chained quiz. It reads the carried total and both names from
 * the intent, and on the next button adds the weights of its ticked checkboxes and launches
 * QuizActivity7 with the updated total and both names. A banner loads at creation and an
 * interstitial is requested once. A ready interstitial delays scoring and the launch until the ad
 * is dismissed; without one they happen immediately. The three toggles only change checkbox state,
 * which is read at scoring time.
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

/**
 * Sixth quiz page. It adds its answers to the score carried in MY_SOMME and forwards the total to
 * QuizActivity7 with both names.
 */
public class QuizActivity6 extends AppCompatActivity {
    CheckBox cb1,cb2,cb3;
    /**
     * Independent weights, so a page adds 5, 10, 15, 20, 25 or 30 depending on which boxes are
     * ticked.
     */
    static final int s1=5,s2=10,s3=15;
    /**
     * Total that is forwarded. It is reset from MY_SOMME on each press so that only this page's
     * answers are added.
     */
    int s;
    /**
     * No code here loads it again after onCreate.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);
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
        // Must not be null: an intent without extras yields null, and the reads below would throw.
        Bundle extras=getIntent().getExtras();
        // getInt yields 0 if the key is absent.
        s=extras.getInt("MY_SOMME");
        // Absent names come back as null and travel on unchanged. These and extras are captured by
        // the listener, so they must stay unassigned.
        String yourName=extras.getString("YOUR_NAME");
        String yourBFName=extras.getString("YOUR_BF_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s=extras.getInt("MY_SOMME");
                // When the ad is loaded, the handler shows it and returns; the checks and the
                // launch run in onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Installed on every press through this branch, replacing the earlier
                    // listener.
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // At least one box must be ticked to score and move on; otherwise only
                            // a toast is shown.
                            if (cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){
                                // Example: 60 carried in with cb1 and cb3 ticked gives 60 + 5 + 15
                                // = 80.
                                if (cb1.isChecked())
                                    s=s+s1;
                                if (cb2.isChecked())
                                    s=s+s2;
                                if (cb3.isChecked())
                                    s=s+s3;
                                Intent intent=new Intent(QuizActivity6.this,QuizActivity7.class);
                                intent.putExtra("MY_SOMME",s);
                                intent.putExtra("YOUR_NAME",yourName);
                                intent.putExtra("YOUR_BF_NAME",yourBFName);
                                startActivity(intent);
                                // Works only when called right after startActivity, for that
                                // launch.
                                overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter);

                            }
                            else
                                Toast.makeText(QuizActivity6.this,"you didn't answer the question.",Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    // Immediate path for when no ad is loaded; same rule and sums.
                    if (cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){
                        if (cb1.isChecked())
                            s=s+s1;
                        if (cb2.isChecked())
                            s=s+s2;
                        if (cb3.isChecked())
                            s=s+s3;
                        Intent intent=new Intent(QuizActivity6.this,QuizActivity7.class);
                        intent.putExtra("MY_SOMME",s);
                        intent.putExtra("YOUR_NAME",yourName);
                        intent.putExtra("YOUR_BF_NAME",yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave,R.anim.animation_enter);

                    }
                    else
                        Toast.makeText(QuizActivity6.this,"you didn't answer the question.",Toast.LENGTH_SHORT).show();
                }


            }
        });
    }
    /**
     * Toggles cb1. Its public void(View) signature suits a layout's android:onClick attribute.
     */
    public void makeCBChicked1(View view){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else
            cb1.setChecked(true);
    }
    /**
     * Toggles cb2 the same way.
     */
    public void makeCBChicked2(View view){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else
            cb2.setChecked(true);
    }
    /**
     * Toggles cb3 the same way.
     */
    public void makeCBChicked3(View view){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else
            cb3.setChecked(true);
    }
}
