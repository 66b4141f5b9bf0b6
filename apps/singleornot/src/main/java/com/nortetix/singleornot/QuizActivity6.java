/*
 * Runs one quiz screen whose three check boxes add weights to a score carried from screen to
 * screen. onCreate takes the incoming score and name from the intent extras, starts loading a
 * banner and an interstitial ad, and sets up the next button. Each click restores the incoming
 * score. If the interstitial is ready it is shown and scoring waits until it closes; otherwise
 * scoring happens at once. The checked weights are summed and score and name are sent to
 * QuizActivity7, and a click with no box checked only shows a toast.
 */
package com.nortetix.singleornot;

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
 * Sixth quiz page. Adds this page's checked weights to the total from QuizActivity5 and passes
 * total and name on to QuizActivity7.
 */
public class QuizActivity6 extends AppCompatActivity {

    /**
     * Both click paths read these boxes, and the makeCBChicked methods toggle them.
     */
    CheckBox cb1, cb2, cb3;
    /**
     * It holds the incoming total until a click adds this page's weights: 25 in with cb2 and cb3
     * checked gives 25 + 10 + 15 = 50 sent on.
     */
    int s;
    /**
     * Same weights as the earlier pages; each page adds 5 to 30.
     */
    static final int s1 = 5, s2 = 10, s3 = 15;
    /**
     * It is set up and loading from onCreate; its isLoaded() answer at click time picks which
     * branch runs.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);

        // The ad services are initialized with the app id resource on every creation of this
        // screen, ahead of the ad loads below.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The extras must be present, because getExtras() returns null otherwise and getInt would
        // throw; an absent MY_SOMME reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        // Being final lets the anonymous listeners capture it; it goes forward unchanged, or as
        // null if missing.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
                // Both paths apply the same scoring; the ad path runs it inside onAdClosed, so the
                // boxes are read when the ad is dismissed, not when the button was pressed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // No box checked means no answer: nothing is added and no screen
                            // starts, and the next click begins again from the incoming total.
                            if((cb1.isChecked() != true) && (cb2.isChecked() != true) && (cb3.isChecked() != true)){
                                Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // The boxes are tested separately, so any mix of them adds up,
                                // from 5 for cb1 alone to 30 for all three.
                                if (cb1.isChecked() == true){
                                    s = s+s1;
                                }
                                if (cb2.isChecked() == true){
                                    s = s+s2;
                                }
                                if (cb3.isChecked() == true){
                                    s = s+s3;
                                }
                                // QuizActivity7 reads MY_SOMME and YOUR_NAME, so these keys must
                                // match.
                                Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // It comes straight after startActivity so the given animations
                                // replace the default transition.
                                overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // This is the same empty-answer check as the ad path, run with no wait.
                    if((cb1.isChecked() != true) && (cb2.isChecked() != true) && (cb3.isChecked() != true)){
                        Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked() == true){
                            s = s+s1;
                        }
                        if (cb2.isChecked() == true){
                            s = s+s2;
                        }
                        if (cb3.isChecked() == true){
                            s = s+s3;
                        }
                        Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave,
                                R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * It toggles cb1; its public (View) form is what a layout's android:onClick attribute needs,
     * and no code in this class calls it.
     */
    public void makeCBChicked1(View view){
        if (cb1.isChecked()){
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }
    /**
     * It toggles cb2 the same way.
     */
    public void makeCBChicked2(View view){
        if (cb2.isChecked()){
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }
    /**
     * It toggles cb3 the same way.
     */
    public void makeCBChicked3(View view){
        if (cb3.isChecked()){
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
