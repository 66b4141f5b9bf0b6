/*
 * Second quiz screen. It receives the running total as MY_SOMME along with both names, adds fixed
 * points for each of three ticked boxes, and starts QuizActivity3 with the new total and the same
 * names. onCreate reads the extras and loads a banner and an interstitial ad. When the
 * interstitial has loaded, Next shows it and does the scoring and navigation in onAdClosed;
 * otherwise it does them at once. Three toggle methods flip one box each.
 */
package com.solvarel.bfftesttwo;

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

public class QuizActivity2 extends AppCompatActivity {

    /**
     * Running total. It starts as the incoming MY_SOMME and grows by this screen's ticked boxes
     * each time Next is pressed.
     */
    int score;

    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Same per-box points as the first screen. For example, an incoming 20 with only box 2 ticked
     * sends 30, and an incoming 30 with all three ticked sends 60.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The click listener keeps a reference to this Bundle and reads MY_SOMME from it again on
        // every press, so it must stay effectively final.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");


        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = extras.getInt("MY_SOMME");
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With no box ticked, only a toast is shown and the screen stays; the
                            // incoming total is not forwarded until at least one box is ticked.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){
                                if (cb1.isChecked()){
                                    score += s1;
                                }
                                if (cb2.isChecked()){
                                    score += s2;
                                }
                                if (cb3.isChecked()){
                                    score += s3;
                                }
                                // The new total replaces MY_SOMME for the next screen, and the
                                // names are passed on exactly as received.
                                Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                            else{
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else{
                    // The same scoring and navigation, run at once when no interstitial has
                    // loaded.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){
                        if (cb1.isChecked()){
                            score += s1;
                        }
                        if (cb2.isChecked()){
                            score += s2;
                        }
                        if (cb3.isChecked()){
                            score += s3;
                        }
                        Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                        intent.putExtra("MY_SOMME", score);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                    else{
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    /**
     * Flips cb1 between checked and unchecked, with the View parameter an XML onClick handler
     * needs.
     */
    public void makeCBChicked1 (View view){
        if (cb1.isChecked()){
            cb1.setChecked(false);
        }
        else{
            cb1.setChecked(true);
        }
    }
    /**
     * Flips cb2, like makeCBChicked1 does for cb1.
     */
    public void makeCBChicked2 (View view){
        if (cb2.isChecked()){
            cb2.setChecked(false);
        }
        else{
            cb2.setChecked(true);
        }
    }
    /**
     * Flips cb3, like makeCBChicked1 does for cb1.
     */
    public void makeCBChicked3 (View view){
        if (cb3.isChecked()){
            cb3.setChecked(false);
        }
        else{
            cb3.setChecked(true);
        }
    }
}
