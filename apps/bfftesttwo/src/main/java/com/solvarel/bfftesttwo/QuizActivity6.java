/*
 * Manages the sixth quiz screen. It reads the running score and the two names passed from
 * QuizActivity5, adds 5, 10 or 15 for each ticked box, and opens QuizActivity7 with the updated
 * score and the same names. Banner and interstitial ads are requested in onCreate. When Next is
 * clicked, a loaded interstitial delays the scoring and navigation until it closes; otherwise they
 * run immediately. With no box ticked the screen stays put and shows a toast.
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

public class QuizActivity6 extends AppCompatActivity {
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Running total. Each Next click restores it to the received value before adding this screen's
     * weights.
     */
    int s;
    /**
     * Per-box weights. A non-empty selection adds from 5 up to 30 in total.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);
        // The boxes' checked state is consulted only in the Next logic, never when they change.
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        MobileAds.initialize(this,  getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This interstitial loads in the background. Its readiness at click time decides which
        // branch of the Next handler runs.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // get the Intent extras to receive variables from other class
        final Intent intent = getIntent();
        // The Intent must have extras, since a null Bundle makes the getInt call fail. A missing
        // score defaults to 0 and missing names to null, and they are forwarded unchanged.
        Bundle extras = intent.getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");
        // for the next page button
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {

            // Example: with 60 received and the first and second boxes ticked, s = 60 + 5 + 10 =
            // 75 is sent to QuizActivity7. A second click after returning starts again from 60.
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
//this section is to check which checkbox is chicked and to add the correspondinig vallue to the sum

                if (mInterstitialAd.isLoaded()) {
                    // When the ad is ready, only the ad is shown here. Scoring and the move to the
                    // next screen happen in onAdClosed after the user dismisses it.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Ticks are read as they are when the ad closes. An empty selection
                            // leaves the user on this screen with the toast.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked())
                                    s = s + s1;
                                if (cb2.isChecked())
                                    s = s + s2;
                                if (cb3.isChecked())
                                    s = s + s3;
                                //the end of section
                                Intent in = new Intent(QuizActivity6.this, QuizActivity7.class);
                                // The new score and the two unchanged names are written under the
                                // same keys this screen read.
                                in.putExtra("MY_SOMME", s);
                                in.putExtra("YOUR_NAME", yourName);
                                in.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(in);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);}
                            else {
                                Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                }else {
                    // Without a loaded interstitial, the click itself scores the boxes and opens
                    // the next screen.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked())
                            s = s + s1;
                        if (cb2.isChecked())
                            s = s + s2;
                        if (cb3.isChecked())
                            s = s + s3;
                        //the end of section

                        Intent in = new Intent(QuizActivity6.this, QuizActivity7.class);
                        in.putExtra("MY_SOMME", s);
                        in.putExtra("YOUR_NAME", yourName);
                        in.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(in);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        //if user didn't chick anything
                        Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }
    /**
     * Switches the first box on or off. It has the View-parameter form used for layout onClick
     * handlers and leaves s alone.
     */
    public void makeCBChicked1(View v){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else cb1.setChecked(true);
    }
    /**
     * Switches the second box; the score waits for Next.
     */
    public void makeCBChicked2(View v){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else cb2.setChecked(true);
    }
    /**
     * Switches the third box; only the Next handler turns ticks into points.
     */
    public void makeCBChicked3(View v){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
