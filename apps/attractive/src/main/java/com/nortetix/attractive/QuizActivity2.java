/*
 * Second question screen. It starts from the score QuizActivity passed as MY_SOMME and adds 5, 10
 * or 15 for each of three ticked boxes. On each next-button press, s is first reset to the
 * incoming score from the extras. Then, after an interstitial is closed if one was loaded (or at
 * once if not), the ticked points are added and QuizActivity3 starts with the new total and the
 * unchanged name. With no box ticked, a toast asks for an answer and the screen stays. The
 * makeCBChicked methods each flip one box.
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

public class QuizActivity2 extends AppCompatActivity {

    /**
     * Read at scoring time, so a box changed while the ad is showing still counts.
     */
    CheckBox cb1 ;
    CheckBox cb2 ;
    CheckBox cb3 ;

    /**
     * The running total: the incoming score plus this screen's points once they are added.
     */
    int s ;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    /**
     * The same point values as the first screen, so after two answered screens the total runs from
     * 10 to 60.
     */
    static final int s1 = 5 ;
    static final int s2 = 10 ;
    static final int s3 = 15 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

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




        // Final so the click handler can re-read the incoming score; the starting intent must
        // carry extras, because they are dereferenced at once.
        final Bundle extras = getIntent().getExtras();

        // Bundle.getInt returns 0 when the key is absent, so a missing score starts this screen
        // from zero.
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
                // Scoring is deferred to onAdClosed when an ad is shown, and otherwise runs in the
                // else branch.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // No box ticked: a toast is shown and s keeps the incoming score.
                            if ( !cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() ) {
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }

                            else {

                                // Points add to the incoming total; for example, an incoming 20
                                // with box 2 ticked gives 20 + 10 = 30.
                                if(cb1.isChecked())
                                    s=s+s1 ;
                                if (cb2.isChecked())
                                    s=s+s2 ;
                                if (cb3.isChecked())
                                    s=s+s3 ;

                                // QuizActivity3 takes this total as its own starting score.
                                Intent intent = new Intent(QuizActivity2.this,QuizActivity3.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Custom slide animations replace the default transition; the call
                                // comes right after startActivity.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            }
                        }
                    });
                }
                else {
                    // Same check and scoring as in onAdClosed, for when no interstitial was ready.
                    if ( !cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() ) {
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }

                    else {

                        if(cb1.isChecked())
                            s=s+s1 ;
                        if (cb2.isChecked())
                            s=s+s2 ;
                        if (cb3.isChecked())
                            s=s+s3 ;

                        Intent intent = new Intent(QuizActivity2.this,QuizActivity3.class);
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
     * Flips cb1 between ticked and clear.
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
            cb2.setChecked(true );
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
