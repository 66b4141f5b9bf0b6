/*
 * Runs one screen of a chained quiz: it reads the running score and a name from the launching
 * intent, adds a fixed value for each ticked checkbox out of three, and opens QuizActivity7 with
 * the updated score and the unchanged name. A banner ad and an interstitial are requested when the
 * screen is created. Clicking Next shows the interstitial if it has loaded and does the scoring
 * once the ad is closed; otherwise it scores straight away. The field s carries the score between
 * the click handler and the ad listener.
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

public class QuizActivity6 extends AppCompatActivity {
    CheckBox cb1, cb2, cb3;
    /**
     * Boxes 1, 2 and 3 are worth 5, 10 and 15 points. All three ticked add 30, and a single box
     * adds at least 5.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * The score. It is set from the intent in onCreate and restored from it on each Next click
     * before this screen's points are added.
     */
    int s;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);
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
        // The launching intent must carry extras for this line to run. getInt falls back to 0 when
        // MY_SOMME is missing.
        s = myBundle.getInt("MY_SOMME");
        // The name is carried through to the next screen as is. It is final for capture by the
        // listeners.
        final String yourName = myBundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = myBundle.getInt("MY_SOMME");
                // The ad path and the no-ad path score the same way and differ only in timing: the
                // ad path waits for onAdClosed before scoring and navigating.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // An empty answer only produces a toast. The activity stays open and
                            // no extras are sent.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            else {
                                // Points are summed per ticked box. For example, 50 in, with only
                                // box 2 ticked, gives 50 + 10 = 60 out.
                                if (cb1.isChecked())
                                    s += s1;
                                if (cb2.isChecked())
                                    s += s2;
                                if (cb3.isChecked())
                                    s += s3;
                                Intent i = new Intent(QuizActivity6.this, QuizActivity7.class);
                                // The same MY_SOMME and YOUR_NAME keys are used here, so the next
                                // screen reads them as this one did.
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // This is the immediate path when the interstitial is not yet loaded, and it
                    // matches onAdClosed.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    else {
                        if (cb1.isChecked())
                            s += s1;
                        if (cb2.isChecked())
                            s += s2;
                        if (cb3.isChecked())
                            s += s3;
                        Intent i = new Intent(QuizActivity6.this, QuizActivity7.class);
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
     * Toggles box 1 by reading its state and setting the opposite, and does not use the View
     * argument. The next two methods do this for boxes 2 and 3.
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
