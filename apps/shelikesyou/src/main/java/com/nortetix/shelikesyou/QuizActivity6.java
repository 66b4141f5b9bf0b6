/*
 * Quiz screen that adds the points of its ticked boxes to the score it receives and passes the
 * score and the player's name to QuizActivity7. Setup in onCreate binds three check boxes, loads a
 * banner and requests an interstitial, then attaches the next-button handler. On a tap, if the
 * interstitial is ready it is shown and the scoring runs when it closes. Otherwise the scoring
 * runs immediately. At least one ticked box is needed to go on.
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

public class QuizActivity6 extends AppCompatActivity {
    /**
     * These are looked up once in onCreate and then read by the tap handler and the three toggle
     * methods.
     */
    CheckBox cb1, cb2, cb3;

    /**
     * Weights of the three boxes. Any combination is allowed, so one screen adds 5, 10, 15, 20, 25
     * or 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;


    private InterstitialAd mInterstitialAd;


    /**
     * Running score. It is loaded from MY_SOMME in onCreate and again at each tap, then raised by
     * the ticked boxes before being sent on.
     */
    int s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz6);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);

        // Ad ids are read from string resources rather than written in code.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        // A single interstitial load is started here. If it has not finished when next is tapped,
        // the tap skips the ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // The launching Intent must include extras: getExtras would otherwise return null and the
        // next call would throw. An absent MY_SOMME reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // Two paths with identical scoring. The ad path waits for onAdClosed, while the
                // else path scores synchronously.
                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {



                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // No box ticked: show a toast and stay on this screen without changing
                            // what is passed on.
                            if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                                Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Each ticked box adds its own weight. For example, incoming 25 with
                            // only cb2 ticked gives 25 + 10 = 35.
                            if(cb1.isChecked())
                                s = s+s1;
                            if(cb2.isChecked())
                                s = s+s2;
                            if(cb3.isChecked())
                                s = s+s3;

                            // Both extras are written under the keys this screen reads, keeping
                            // the chain of screens consistent.
                            Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                            intent.putExtra("MY_SOMME", s);
                            intent.putExtra("YOUR_NAME", yourName);
                            startActivity(intent);
                            overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                        }

                    });

                }else{

                    if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                        Toast.makeText(QuizActivity6.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(cb1.isChecked())
                        s = s+s1;
                    if(cb2.isChecked())
                        s = s+s2;
                    if(cb3.isChecked())
                        s = s+s3;

                    Intent intent = new Intent(QuizActivity6.this, QuizActivity7.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    // Must follow startActivity to replace the default transition for this
                    // navigation.
                    overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                }


            }
        });



    }

    /**
     * Toggles cb1: checked becomes unchecked and unchecked becomes checked. It has the public
     * View-parameter form used by android:onClick in layout XML.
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
