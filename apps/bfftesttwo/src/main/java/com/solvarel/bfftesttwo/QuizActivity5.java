/*
 * Drives the fifth quiz screen. The score and names that arrive from QuizActivity4 are carried
 * forward to QuizActivity6, with 5, 10 or 15 added per ticked box. A banner and an interstitial
 * are requested on creation. Next either waits for a loaded interstitial to be closed before
 * scoring and moving on, or does both immediately when no ad is loaded. An empty selection keeps
 * the user here with a toast.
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

public class QuizActivity5 extends AppCompatActivity {
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    /**
     * Score for this step. It is set from the incoming extra at the start of each Next click, so
     * repeated clicks never stack this screen's weights.
     */
    int s;
    /**
     * The three weights are different, so each selection gives its own increment from 5 to 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz5);
        // Checkbox references are kept so the Next handler can read their state at click or
        // ad-close time.
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        MobileAds.initialize(this,  getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading here. A Next click before the load finishes finds
        // isLoaded() false and goes straight on.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // get the Intent extras to receive variables from other class
        final Intent intent = getIntent();
        // Extras are required, because getExtras() gives null when the Intent has none and the
        // next line would throw. A missing score key yields 0 and missing names yield null.
        Bundle extras = intent.getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");
        // for the next page button
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {

            // Example: with 50 received and all three boxes ticked, s = 50 + 5 + 10 + 15 = 80. If
            // the user comes back and clicks Next again, the sum restarts at 50.
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
//this section is to check which checkbox is chicked and to add the correspondinig vallue to the sum

                if (mInterstitialAd.isLoaded()) {
                    // Showing the ad is all this branch does now. The score update and the next
                    // screen wait for onAdClosed, so they follow the ad's dismissal.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The checkbox state is sampled when the ad closes. If nothing is
                            // ticked, the user remains here with the toast after the ad.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked())
                                    s = s + s1;
                                if (cb2.isChecked())
                                    s = s + s2;
                                if (cb3.isChecked())
                                    s = s + s3;
                                //the end of section

                                Intent in = new Intent(QuizActivity5.this, QuizActivity6.class);
                                // The score and both names go out under the same keys they came in
                                // with, so the next screen reads them the same way.
                                in.putExtra("MY_SOMME", s);
                                in.putExtra("YOUR_NAME", yourName);
                                in.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(in);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);}
                            else {
                                Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                }else {
                    // This path runs when no interstitial is loaded, doing the scoring and
                    // navigation at once.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked())
                            s = s + s1;
                        if (cb2.isChecked())
                            s = s + s2;
                        if (cb3.isChecked())
                            s = s + s3;
                        //the end of section

                        Intent in = new Intent(QuizActivity5.this, QuizActivity6.class);
                        in.putExtra("MY_SOMME", s);
                        in.putExtra("YOUR_NAME", yourName);
                        in.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(in);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        //if user didn't chick anything
                        Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



    }
    /**
     * Toggles the first box. Its signature suits a layout onClick handler, and scoring is left to
     * the Next click.
     */
    public void makeCBChicked1(View v){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else cb1.setChecked(true);
    }
    /**
     * Toggles the second box without touching the score.
     */
    public void makeCBChicked2(View v){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else cb2.setChecked(true);
    }
    /**
     * Toggles the third box; Next reads the result.
     */
    public void makeCBChicked3(View v){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
