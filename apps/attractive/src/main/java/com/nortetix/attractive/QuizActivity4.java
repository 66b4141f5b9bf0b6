/*
 * Runs one screen of a chained quiz: it reads a running score and a name from the launching
 * intent, lets the user tick any of three checkboxes, adds a fixed number of points for each
 * ticked box, and passes the new score and the same name on to QuizActivity5. A banner ad and an
 * interstitial are both requested when the screen is created. When Next is clicked, a loaded
 * interstitial is shown and scoring waits until it is closed; if no interstitial is loaded,
 * scoring runs at once. The field s holds the score and is shared by the click handler and the ad
 * listener.
 */
package com.nortetix.attractive;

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
    CheckBox cb1, cb2, cb3;
    /**
     * Box 1 is worth 5, box 2 is worth 10 and box 3 is worth 15, so one screen adds between 5 and
     * 30 points when at least one box is ticked.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * The running score. onCreate sets it from the intent, and each Next click resets it from the
     * intent before this screen's points are added.
     */
    int s;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz4);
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
        // get data from the previous activity
        Bundle myBundle = getIntent().getExtras();
        // getExtras must return a Bundle, or this line fails. getInt returns 0 when MY_SOMME is
        // absent.
        s = myBundle.getInt("MY_SOMME");
        // The name is passed on unchanged. It is final so that the anonymous listeners can capture
        // it.
        final String yourName = myBundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = myBundle.getInt("MY_SOMME");
                // When the interstitial is loaded, scoring and navigation wait for onAdClosed, so
                // the user moves on only after dismissing the ad. The else branch runs the same
                // logic at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // If no box is ticked, only a toast appears and the screen stays open.
                            // s keeps the value reset at the start of the click.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity4.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            else {
                                // Each ticked box adds its points on its own. For example, an
                                // incoming 20 with boxes 1 and 3 ticked gives 20 + 5 + 15 = 40.
                                if (cb1.isChecked())
                                    s += s1;
                                if (cb2.isChecked())
                                    s += s2;
                                if (cb3.isChecked())
                                    s += s3;
                                Intent i = new Intent(QuizActivity4.this, QuizActivity5.class);
                                // The score and name are sent under the same keys this screen
                                // reads, so the next screen can continue the chain.
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                }else {
                    // This is the same check and scoring as in onAdClosed, used when no
                    // interstitial is ready.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity4.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    else {
                        if (cb1.isChecked())
                            s += s1;
                        if (cb2.isChecked())
                            s += s2;
                        if (cb3.isChecked())
                            s += s3;
                        Intent i = new Intent(QuizActivity4.this, QuizActivity5.class);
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
     * Flips box 1 to the opposite of its current state, and the View argument is not read. The two
     * methods below do the same for boxes 2 and 3.
     */
    public void makeCBChicked1 (View view){
        if (cb1.isChecked()) cb1.setChecked(false);
        else cb1.setChecked(true);
    }

    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) cb2.setChecked(false);
        else cb2.setChecked(true);
    }

    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
