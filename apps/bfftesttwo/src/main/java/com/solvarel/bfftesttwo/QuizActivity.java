/*
 * First quiz screen. The user ticks any of three check boxes and presses Next; the screen sums
 * fixed points for the ticked boxes and starts QuizActivity2 with that total as MY_SOMME, passing
 * both names through unchanged. onCreate takes the names from the extras set by the names screen
 * and loads a banner and an interstitial ad. When the interstitial has loaded, Next shows it and
 * does the scoring and navigation in onAdClosed; otherwise it does them at once. Three toggle
 * methods flip one box each.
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

public class QuizActivity extends AppCompatActivity {

    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    /**
     * Points earned on this screen only. The field persists between presses, which is why Next
     * resets it before adding the ticked boxes.
     */
    int score = 0;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * Points per box are 5, 10 and 15, so one screen adds between 5 and 30. For example, ticking
     * boxes 1 and 3 gives 5 + 15 = 20.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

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

        Bundle extras = getIntent().getExtras();
        // Read once here and captured as final locals by the click and ad listeners, so every Next
        // press forwards the same names.
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = 0;
                // If the interstitial is ready, the scoring waits for onAdClosed, so box states
                // are read when the ad is dismissed, not when Next was pressed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // At least one box must be ticked. With none, only a toast is shown
                            // and the screen stays, so a total of 0 is never sent on.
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
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", score);
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                // Replaces the default transition with the enter and leave
                                // animations. It is called right after startActivity so it applies
                                // to this transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                            else{
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else{
                    // The same scoring and navigation as in onAdClosed, run at once when no
                    // interstitial has loaded.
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
                        Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                        intent.putExtra("MY_SOMME", score);
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                    else{
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }


    /**
     * Flips cb1 between checked and unchecked. The View parameter gives it the public void
     * name(View) shape that an XML onClick handler needs.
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
