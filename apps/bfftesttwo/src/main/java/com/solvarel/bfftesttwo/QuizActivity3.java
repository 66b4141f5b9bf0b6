/*
 * Runs one screen of a checkbox quiz. It takes a running score and two names from the screen that
 * opened it, adds 5, 10 or 15 for each ticked box, and passes the new score and the same names on
 * to QuizActivity4. A banner ad and an interstitial ad are requested in onCreate. When Next is
 * clicked and the interstitial is ready, scoring and moving on wait until that ad is closed;
 * otherwise they run at once. The screen moves on only if at least one box is ticked.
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

public class QuizActivity3 extends AppCompatActivity {
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Running score. It is reset to the incoming MY_SOMME value at the start of each Next click,
     * then raised by the weights of the ticked boxes.
     */
    int s;
    /**
     * Weights for the first, second and third box. Ticking all three adds 5 + 10 + 15 = 30, so
     * each click that moves on raises the score by 5 to 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);
        // These three boxes are read only when Next is handled, so their state at that moment
        // alone decides what is added.
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial loads asynchronously. If it has not finished when Next is clicked,
        // isLoaded() is false and the click moves on without an ad.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // get the Intent extras to receive variables from other class
        final Intent intent = getIntent();
        // The starting Intent must carry extras, because getExtras() returns null without them and
        // getInt would then throw. A missing MY_SOMME reads as 0 and a missing name as null, and
        // both are passed on as they are.
        Bundle extras = intent.getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        // for the next page button
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {

            // Example: MY_SOMME is 20 and the first and third boxes are ticked, so s becomes 20 +
            // 5 + 15 = 40 and 40 is sent on. A later click on this screen starts again from 20,
            // not 40.
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
//this section is to check which checkbox is chicked and to add the correspondinig vallue to the sum

                if (mInterstitialAd.isLoaded()) {
                    // With an ad ready, nothing is scored or opened here. That work runs in
                    // onAdClosed below, so the next screen appears only after the user dismisses
                    // the ad.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The boxes are checked as they stand when the ad closes. If none is
                            // ticked, the ad has already been shown and the user stays here with a
                            // toast.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked())
                                    s = s + s1;
                                if (cb2.isChecked())
                                    s = s + s2;
                                if (cb3.isChecked())
                                    s = s + s3;
                                //the end of section
                                // if the user chicked something
                                //open the next activity
                                Intent in = new Intent(QuizActivity3.this, QuizActivity4.class);
                                // The same three keys this screen read are written again, so
                                // QuizActivity4 can read them in the same way; the two names pass
                                // through unchanged.
                                in.putExtra("MY_SOMME", s);
                                in.putExtra("YOUR_NAME", yourName);
                                in.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(in);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            } else {
                                //if user didn't chick anything
                                Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                }else {
                    // This is the same scoring and forwarding as in onAdClosed, run straight away
                    // because no interstitial is loaded.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked())
                            s = s + s1;
                        if (cb2.isChecked())
                            s = s + s2;
                        if (cb3.isChecked())
                            s = s + s3;
                        //the end of section
                        // if the user chicked something
                        //open the next activity
                        Intent in = new Intent(QuizActivity3.this, QuizActivity4.class);
                        in.putExtra("MY_SOMME", s);
                        in.putExtra("YOUR_NAME", yourName);
                        in.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(in);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    } else {
                        //if user didn't chick anything
                        Toast.makeText(QuizActivity3.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



    }
    /**
     * Flips the first box between checked and unchecked. Its public void (View) form matches what
     * Android uses for layout onClick handlers, and it leaves s alone because scoring happens only
     * on Next.
     */
    public void makeCBChicked1(View v){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else cb1.setChecked(true);
    }
    /**
     * Flips the second box; the score is unaffected until Next is clicked.
     */
    public void makeCBChicked2(View v){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else cb2.setChecked(true);
    }
    /**
     * Flips the third box; like the other two toggles, it only changes what the next Next click
     * will count.
     */
    public void makeCBChicked3(View v){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
