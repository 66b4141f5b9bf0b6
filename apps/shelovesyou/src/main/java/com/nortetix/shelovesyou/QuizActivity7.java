/*
 * Runs the seventh quiz screen, where three checkboxes add fixed points to a running score handed
 * over by the previous screen, and then sends the score and the name on to QuizActivity8. onCreate
 * binds the views, loads a banner and one interstitial ad, and reads MY_SOMME and YOUR_NAME from
 * the launching intent. The field s and the boxes cb1–cb3 are shared by onCreate, the next-button
 * handler and the ad-closed callback. If the interstitial is ready, scoring and navigation wait
 * until the user dismisses it; otherwise they run at once.
 */
package com.nortetix.shelovesyou;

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

public class QuizActivity7 extends AppCompatActivity {
    /**
     * Answer boxes. Each checked box adds its own weight (s1, s2 or s3), and any mix of boxes may
     * be checked.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Running score. It starts from the MY_SOMME extra and is raised by this screen's checked
     * boxes before being forwarded.
     */
    int s;
    /**
     * Weights for cb1, cb2 and cb3, so this screen adds between 5 and 30 points when at least one
     * box is checked.
     */
    static final int s1=5;
    static final int s2=10;
    static final int s3=15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

        cb1=(CheckBox)findViewById(R.id.cb1);
        cb2=(CheckBox)findViewById(R.id.cb2);
        cb3=(CheckBox)findViewById(R.id.cb3);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is loaded only here, once per creation of the screen, and the next
        // button checks isLoaded before showing it.
        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getExtras returns null when the intent has no extras, so the screen must be started with
        // a Bundle; an absent MY_SOMME key reads as 0.
        Bundle extras =getIntent().getExtras();
        s=extras.getInt("MY_SOMME");
        // Final so that the anonymous click listener and the ad callback can capture it.
        final String yourName =extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s=extras.getInt("MY_SOMME");
                // When the ad is ready, scoring and navigation move into onAdClosed and run only
                // after the user dismisses the ad.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed(){
                            super.onAdClosed();
                            // With no box checked the user gets a toast and stays on this screen,
                            // and s keeps the incoming value.
                            if(cb1.isChecked()==false &&cb2.isChecked()==false &&cb3.isChecked()==false){
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }else{
                                // Example: an incoming 40 with cb1 and cb3 checked gives 40 + 5 +
                                // 15 = 60, which is what gets forwarded.
                                if(cb1.isChecked()==true){
                                    s+=s1;
                                }
                                if(cb2.isChecked()==true){
                                    s+=s2;
                                }
                                if(cb3.isChecked()==true){
                                    s+=s3;
                                }
                                // The updated score and the unchanged name go out under the same
                                // keys that the next screen reads back.
                                Intent intent=new Intent(QuizActivity7.this,QuizActivity8.class);
                                intent.putExtra("MY_SOMME",s);
                                intent.putExtra("YOUR_NAME",yourName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }
                        }
                    });
                }else{
                    // Same check and scoring as the ad-closed path, run immediately because no
                    // interstitial is loaded.
                    if(cb1.isChecked()==false &&cb2.isChecked()==false &&cb3.isChecked()==false){
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }else{
                        if(cb1.isChecked()==true){
                            s+=s1;
                        }
                        if(cb2.isChecked()==true){
                            s+=s2;
                        }
                        if(cb3.isChecked()==true){
                            s+=s3;
                        }
                        Intent intent=new Intent(QuizActivity7.this,QuizActivity8.class);
                        intent.putExtra("MY_SOMME",s);
                        intent.putExtra("YOUR_NAME",yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave,
                                R.anim.animation_enter);
                    }
                }
            }
        });




    }
    /**
     * Flips cb1's checked state and ignores its View argument; the public signature taking a View
     * fits a layout onClick handler.
     */
    public void makeCBChicked1(View v){
        if(cb1.isChecked()==true){
            cb1.setChecked(false);

        }else{
            cb1.setChecked(true);
        }
    }
    public void makeCBChicked2(View v){
        if(cb2.isChecked()==true){
            cb2.setChecked(false);

        }else{
            cb2.setChecked(true);
        }
    }
    public void makeCBChicked3(View v){
        if(cb3.isChecked()==true){
            cb3.setChecked(false);

        }else{
            cb3.setChecked(true);
        }
    }
}
