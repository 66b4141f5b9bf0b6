/*
 * First quiz screen of the jealous app. Three checkboxes are weighted 5, 10 and 15, and the total
 * of the checked ones is passed to QuizActivity2 under MY_SOMME. The YOUR_NAME extra received from
 * the names screen goes along with it. No score comes in here, so the total starts from zero.
 * Scoring and navigation run in the interstitial's close callback when an ad has loaded, or
 * straight away otherwise. With nothing checked, only a toast is shown.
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

public class QuizActivity extends AppCompatActivity {
    CheckBox cb1, cb2, cb3;
    /**
     * Total for this screen only, reset to 0 on each press of next before the checked weights are
     * added.
     */
    int s = 0;

    /**
     * Weights of the three boxes; the highest total this screen can give is 30.
     */
    final static int s1 = 5;
    final static int s2 = 10;
    final static int s3 = 15;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = (CheckBox)findViewById(R.id.cb1);
        cb2 = (CheckBox)findViewById(R.id.cb2);
        cb3 = (CheckBox)findViewById(R.id.cb3);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Only the name is read here; getExtras() is null when the activity starts without extras,
        // which would make the next line throw.
        Bundle b = getIntent().getExtras();
        final String yourName = b.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = 0;
                // The check happens at press time; if the ad is still loading, the else branch
                // proceeds without it.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With no box checked, a toast is shown and the screen stays, so the
                            // player can answer and press next again.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()){
                                Toast.makeText(QuizActivity.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                            } else {
                                // Example: the second and third boxes checked give 0 + 10 + 15 =
                                // 25, which is sent to QuizActivity2.
                                if (cb1.isChecked())
                                    s = s + s1;

                                if (cb2.isChecked())
                                    s = s + s2;

                                if (cb3.isChecked())
                                    s = s + s3;

                                Intent i = new Intent(QuizActivity.this, QuizActivity2.class);
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                // Replaces the default transition with the app's leave and enter
                                // animations; it is called right after startActivity.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()){
                        Toast.makeText(QuizActivity.this, "you didn't answer the question." , Toast.LENGTH_SHORT).show();
                    } else {
                        // This is the same weighting as in the ad callback, used when no
                        // interstitial was ready.
                        if (cb1.isChecked())
                            s = s + s1;

                        if (cb2.isChecked())
                            s = s + s2;

                        if (cb3.isChecked())
                            s = s + s3;

                        Intent i = new Intent(QuizActivity.this, QuizActivity2.class);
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
     * Inverts cb1's checked state; the two methods below do the same for cb2 and cb3.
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
