package com.quatera.lovetesttwo;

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
 * One quiz page: reads the running score and both names from the starting intent, adds the weights
 * of the checked boxes and passes all three to QuizActivity6. Nothing is scored or sent until at
 * least one box is checked.
 */
public class QuizActivity5 extends AppCompatActivity {

    // create chekbox inputs
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    // add element to add AdMob
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    // define var that store the value of S
    int s;
    /**
     * Weight added per checked box. Boxes are not exclusive, so one page adds 5 to 30. An incoming
     * 20 with boxes 1 and 3 checked leaves as 20 + 5 + 15 = 40.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    /**
     * The starting intent must carry extras, because getExtras() returns null without any and this
     * method then throws. A missing MY_SOMME reads as 0 and missing names as null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // define layout file
        setContentView(R.layout.activity_quiz5);

        // define inputs
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // AdMob init
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts now so the ad may be ready when next is tapped. Until it is, taps take
        // the path without an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // get extras
        Bundle extras = getIntent().getExtras();

        // get previous value of sommme
        s = extras.getInt("MY_SOMME");

        // get name input values and pass them to the next activity
        final String yourName = extras.getString("YOUR_NAME");
        // Final because the click listener captures both names, which are forwarded unchanged.
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        // get button listener init
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
                // show the interstitial ad first if it is ready
                if (mInterstitialAd.isLoaded()) {

                    // Nothing moves on here. The check, scoring and navigation run in onAdClosed,
                    // so the next page opens only after the ad is dismissed.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // check that at least one input is checked
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                                // output error message
                                Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // verify if checkbox 1 is checked then add value 5 to s
                                if (cb1.isChecked()) {
                                    s = s + s1;
                                }
                                // verify if checkbox 2 is checked then add value 10 to s
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                // verify if checkbox 3 is checked then add value 15 to s
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                // go to the next quiz page
                                Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                                // Sent under the key this page read it from, so the next page
                                // continues the same total.
                                intent.putExtra("MY_SOMME",s);
                                intent.putExtra("YOUR_NAME",yourName);
                                intent.putExtra("YOUR_BF_NAME",yourBFName);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // check that at least one input is checked
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                        // output error message
                        Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        // verify if checkbox 1 is checked then add value 5 to s
                        if (cb1.isChecked()) {
                            // Keep this scoring identical to the ad-closed branch so the total
                            // never depends on whether an ad was shown.
                            s = s + s1;
                        }
                        // verify if checkbox 2 is checked then add value 10 to s
                        if (cb2.isChecked()) {
                            s = s + s2;
                        }
                        // verify if checkbox 3 is checked then add value 15 to s
                        if (cb3.isChecked()) {
                            s = s + s3;
                        }
                        // go to the next quiz page
                        Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                        intent.putExtra("MY_SOMME",s);
                        intent.putExtra("YOUR_NAME",yourName);
                        intent.putExtra("YOUR_BF_NAME",yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }


    // function handles what happen if i clicks on checkbox 1 with any condition
    public void makeCBChicked1(View view) {
        // Flips the box's checked state, so two calls leave it as it was.
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    // function handles what happen if i clicks on checkbox 2 with any condition
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    // function handles what happen if i clicks on checkbox 3 with any condition
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }
}
