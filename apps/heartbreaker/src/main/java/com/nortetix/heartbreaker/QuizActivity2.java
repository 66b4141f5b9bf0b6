/*
 * Runs one screen of a scored checkbox quiz by reading the running score and the player's name
 * from the launching Intent. When the next button is pressed, it adds 5, 10 or 15 points for each
 * of its three boxes that is checked, then starts QuizActivity3 with the new score and the same
 * name. If no box is checked, a toast is shown and the screen stays open. If the interstitial ad
 * has finished loading, it is shown first and the scoring and navigation run once it is closed;
 * otherwise they run at once.
 */
package com.nortetix.heartbreaker;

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

public class QuizActivity2 extends AppCompatActivity {

    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Points for cb1, cb2 and cb3 in that order; the boxes are independent, so checking all three
     * adds 5 + 10 + 15 = 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * Running score, taken from the MY_SOMME extra and reloaded from it at each click before this
     * screen's points are added.
     */
    int s;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

        // These lookups must come after setContentView, because findViewById searches the layout
        // that call installed.
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);

        //AdMob integration
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        // init adView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // init interstitial ad (admob)
        mInterstitialAd = new InterstitialAd(this);
        // The unit id is set before loadAd; loading is asynchronous, so an early click may find
        // the ad not yet loaded and take the branch without it.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // get user's name from intent
        Bundle extras = getIntent().getExtras();
        // get the sum of previous activity
        s = extras.getInt( "MY_SOMME" );
        // If the MY_SOMME key is absent, getInt gives 0; if YOUR_NAME is absent, getString gives
        // null, which is forwarded as is.
        final String yourName = extras.getString( "YOUR_NAME" );


        // Both branches apply the same check and scoring; they differ only in timing, because the
        // ad branch defers the work to onAdClosed.
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt( "MY_SOMME" );
                // AdMob
                if (mInterstitialAd.isLoaded()) {
                    // The listener is attached right after show(), so the scoring and navigation
                    // wait until the user dismisses the ad.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With nothing checked, the toast appears only after the ad is closed,
                            // and the screen stays open with s at its incoming value.
                            if(!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();

                            } else {
                                // Example: arriving with 20 and with cb1 and cb3 checked gives 20
                                // + 5 + 15 = 40.
                                if(cb1.isChecked()) {
                                    s = s + s1;
                                }
                                if(cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if(cb3.isChecked()) {
                                    s = s + s3;
                                }
                                // QuizActivity3 reads MY_SOMME and YOUR_NAME, so these key strings
                                // must match it exactly.
                                Intent intent = new Intent( QuizActivity2.this, QuizActivity3.class );
                                intent.putExtra( "MY_SOMME", s );
                                intent.putExtra( "YOUR_NAME", yourName);
                                startActivity( intent );
                                // Called right after startActivity so the given leave and enter
                                // animations replace the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                }
                else {
                    // if ad doesn't load
                    if(!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {

                        // Same empty-answer rule as the ad branch, applied immediately because no
                        // interstitial is ready.
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();

                    } else {
                        // Example: arriving with 0 and with only cb2 checked gives s = 10.
                        if(cb1.isChecked()) {
                            s = s + s1;
                        }
                        if(cb2.isChecked()) {
                            s = s + s2;
                        }
                        if(cb3.isChecked()) {
                            s = s + s3;
                        }
                        Intent intent = new Intent( QuizActivity2.this, QuizActivity3.class );
                        intent.putExtra( "MY_SOMME", s );
                        intent.putExtra( "YOUR_NAME", yourName);
                        startActivity( intent );
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Flips cb1; a public void method taking a View has the signature Android needs for an onClick
     * handler named in a layout.
     */
    public void makeCBChicked1(View view) {
        if(cb1.isChecked()) {
            cb1.setChecked(false);
        }
        else {
            cb1.setChecked(true);
        }
    }

    /**
     * Same flip for cb2.
     */
    public void makeCBChicked2(View view) {
        if(cb2.isChecked()) {
            cb2.setChecked(false);
        }
        else {
            cb2.setChecked(true);
        }
    }

    /**
     * Same flip for cb3.
     */
    public void makeCBChicked3(View view) {
        if(cb3.isChecked()) {
            cb3.setChecked(false);
        }
        else {
            cb3.setChecked(true);
        }
    }
}
