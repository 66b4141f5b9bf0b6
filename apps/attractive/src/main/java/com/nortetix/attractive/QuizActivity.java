/*
 * First question screen. The user ticks any of three boxes worth 5, 10 and 15 points, and the
 * total goes on to QuizActivity2 as MY_SOMME with the name unchanged as YOUR_NAME. On each
 * next-button press the score s is reset to 0. Then, after an interstitial is closed if one was
 * loaded (or at once if not), the ticked boxes are added to s and the next screen starts. With no
 * box ticked, a toast asks for an answer and the screen stays. The makeCBChicked methods each flip
 * one box.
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

public class QuizActivity extends AppCompatActivity {

    /**
     * The boxes are looked up in onCreate and read again at scoring time, so their state is taken
     * when the ad closes, not when the button is pressed.
     */
    CheckBox cb1 ;
    CheckBox cb2 ;
    CheckBox cb3 ;

    /**
     * The score to send on; it starts at 0 because no earlier screen adds to it.
     */
    int s = 0 ;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    /**
     * Points per ticked box; boxes can be ticked together, so an answered screen adds 5 to 30.
     */
    static final int s1 = 5 ;
    static final int s2 = 10 ;
    static final int s3 = 15 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        //initialize ads
        MobileAds.initialize(this,getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //create interstitial ad and load it
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The starting intent must carry extras, since the result is dereferenced on the next
        // line.
        Bundle extras = getIntent().getExtras();

        // Final so the anonymous listeners below can pass the name on unchanged.
        final String yourName = extras.getString("YOUR_NAME");



        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = 0;
                // When the ad is shown, scoring waits for onAdClosed, so nothing happens if the ad
                // is never closed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With all boxes clear, only the toast is shown and s stays 0.
                            if ( !cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() ) {
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                // Each ticked box adds its own points; for example, boxes 1 and 3
                                // give 0 + 5 + 15 = 20.
                                if (cb1.isChecked())
                                    s = s + s1;
                                if (cb2.isChecked())
                                    s = s + s2;
                                if (cb3.isChecked())
                                    s = s + s3;


                                // QuizActivity2 takes MY_SOMME as its starting score and passes
                                // YOUR_NAME along.
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Placed right after startActivity so the custom slide animations
                                // replace the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);


                            }
                        }
                    });
                }
                else {
                    // Same check and scoring as in onAdClosed, for when no interstitial was ready.
                    if ( !cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() ) {
                        Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (cb1.isChecked())
                            s = s + s1;
                        if (cb2.isChecked())
                            s = s + s2;
                        if (cb3.isChecked())
                            s = s + s3;

                        Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                        intent.putExtra("MY_SOMME", s);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);


                    }
                }
            }
        });






    }

    /**
     * Flips cb1 between ticked and clear, whatever view is passed in.
     */
    public void makeCBChicked1(View view) {

        if (cb1.isChecked())
            cb1.setChecked(false);

        else
            cb1.setChecked(true);
    }

    /**
     * Flips cb2 the same way.
     */
    public void makeCBChicked2(View view) {

        if (cb2.isChecked())
            cb2.setChecked(false);

        else
            cb2.setChecked(true);
    }

    /**
     * Flips cb3 the same way.
     */
    public void makeCBChicked3(View view) {

        if (cb3.isChecked())
            cb3.setChecked(false);

        else
            cb3.setChecked(true);
    }
}
