/*
 * Handles one quiz question with three check boxes: it receives the current score and the player's
 * name, adds each ticked box's points and forwards both to QuizActivity8. In onCreate the boxes
 * are bound, a banner ad is loaded and an interstitial is requested before the next button gets
 * its handler. A tap shows the interstitial when it has loaded and scores after it closes, or
 * scores directly otherwise. Going on requires at least one ticked box.
 */
package com.nortetix.shelikesyou;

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

public class QuizActivity7 extends AppCompatActivity {
    /**
     * Shared by the tap handler and the toggle methods. They are found in onCreate after
     * setContentView, which supplies the views.
     */
    CheckBox cb1, cb2, cb3;

    /**
     * Box weights, summed for every ticked box. For example, cb1 plus cb2 is 5 + 10 = 15, and all
     * three is 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;


    private InterstitialAd mInterstitialAd;


    /**
     * Score being built on this screen. Each tap reloads it from the incoming extra before adding
     * points, then sends it to the next screen.
     */
    int s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);


        // Initialize the ads library with the app id from resources, then start the banner load.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        // Only this one interstitial request is made per screen creation.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Precondition: the Intent that started this screen carries extras. A null from getExtras
        // would make the next line throw, and a missing MY_SOMME gives 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // Scoring happens either inside onAdClosed after the ad, or directly in the else
                // branch. The steps are the same in both.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {



                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // If nothing is ticked, warn with a toast and return without
                            // navigating.
                            if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Boxes add independently. For example, incoming 50 with cb2 and cb3
                            // ticked gives 50 + 10 + 15 = 75.
                            if(cb1.isChecked())
                                s = s+s1;
                            if(cb2.isChecked())
                                s = s+s2;
                            if(cb3.isChecked())
                                s = s+s3;

                            // The score and name go on under the same keys read on entry.
                            Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                            intent.putExtra("MY_SOMME", s);
                            intent.putExtra("YOUR_NAME", yourName);
                            startActivity(intent);
                            // The custom leave and enter animations replace the default transition
                            // when called straight after startActivity.
                            overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                        }

                    });

                }else{

                    if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(cb1.isChecked())
                        s = s+s1;
                    if(cb2.isChecked())
                        s = s+s2;
                    if(cb3.isChecked())
                        s = s+s3;

                    Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);



                }
            }
        });



    }

    /**
     * Each call inverts cb1's checked state. The public method taking a View matches what
     * android:onClick in layout XML calls.
     */
    public void makeCBChicked1(View view) {
        if(cb1.isChecked())
            cb1.setChecked(false);
        else
            cb1.setChecked(true);
    }

    public void makeCBChicked2(View view) {
        if(cb2.isChecked())
            cb2.setChecked(false);
        else
            cb2.setChecked(true);
    }

    public void makeCBChicked3(View view) {
        if(cb3.isChecked())
            cb3.setChecked(false);
        else
            cb3.setChecked(true);
    }

}
