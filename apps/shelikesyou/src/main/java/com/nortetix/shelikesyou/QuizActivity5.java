/*
 * Runs one quiz screen with three check boxes. It takes a running score and the player's name from
 * the launching Intent, adds points for each ticked box and sends both on to QuizActivity6.
 * onCreate binds the boxes, loads a banner ad, requests one interstitial and wires the next
 * button. A tap either shows the ready interstitial and scores once it is closed, or scores at
 * once when no interstitial has loaded. Both paths refuse to go on while no box is ticked.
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

public class QuizActivity5 extends AppCompatActivity {
    /**
     * The tap and toggle handlers read these directly, so they must be bound in onCreate before
     * either can do anything useful.
     */
    CheckBox cb1, cb2, cb3;

    /**
     * Points for each box. The values add up: ticking all three gives 5 + 10 + 15 = 30. A screen
     * that passes the answer check therefore raises the score by 5 to 30.
     */
    static final int  s1 = 5;
    static final int  s2 = 10;
    static final int  s3 = 15;
    private AdView mAdView;



    private InterstitialAd mInterstitialAd;

    /**
     * Running total. Each tap starts it from the incoming "MY_SOMME" extra, and it grows when
     * the tap passes the answer check.
     */
    int s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz5);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);

        // init ads
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested once per onCreate. The tap handler can only show it if
        // this load has finished by the time of the tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The launching Intent must carry extras, because getExtras returns null otherwise and the
        // next line would throw. A missing MY_SOMME key reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        // Final so the click listener and the ad listener can capture it. It is forwarded
        // unchanged.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // When the ad is ready, scoring is deferred to onAdClosed. Otherwise the else
                // branch runs the same check, scoring and navigation immediately.
                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {



                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // With no box ticked, a toast asks for an answer and the screen stays.
                            // The next tap restarts from the incoming value anyway.
                            if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                                Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The boxes add independently, not as a single choice. For example,
                            // incoming 40 with cb1 and cb3 ticked gives 40 + 5 + 15 = 60.
                            if(cb1.isChecked())
                                s = s+s1;
                            if(cb2.isChecked())
                                s = s+s2;
                            if(cb3.isChecked())
                                s = s+s3;

                            Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                            // The same two keys this screen read are written back, so the next
                            // screen can read them the same way.
                            intent.putExtra("MY_SOMME", s);
                            intent.putExtra("YOUR_NAME", yourName);
                            startActivity(intent);
                            // Called right after startActivity so these custom animations apply to
                            // this transition.
                            overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                        }

                    });

                }else{

                    if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                        Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(cb1.isChecked())
                        s = s+s1;
                    if(cb2.isChecked())
                        s = s+s2;
                    if(cb3.isChecked())
                        s = s+s3;

                    Intent intent = new Intent(QuizActivity5.this, QuizActivity6.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                }




            }
        });



    }

    /**
     * Flips cb1's checked state on each call. A public method taking one View is the signature
     * that an android:onClick attribute in layout XML needs.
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
