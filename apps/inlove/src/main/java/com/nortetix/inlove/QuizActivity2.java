/*
 * Second question screen, scored like the first: checked boxes add 5, 10 or 15 onto the total
 * carried in as MY_SOMME. The new total and the name go to QuizActivity3 under the same extra
 * keys. This happens after the interstitial closes when one has loaded, or immediately otherwise.
 * With nothing checked, a toast is shown and the screen stays.
 */
package com.nortetix.inlove;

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
     * Holds the incoming total plus this screen's answers. It is reloaded from the extras before
     * each scoring pass.
     */
    int s;
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Assumes the launching intent has extras, which QuizActivity provides on every navigation
        // here. Without them, getExtras returns null.
        Bundle bundle = getIntent().getExtras();
         // A missing MY_SOMME key yields 0 from getInt, so scoring would then start from zero.
         s = bundle.getInt("MY_SOMME");
        final String yourName = bundle.getString("YOUR_NAME");
        // Each click restarts from the received total. Arriving with 20 and checking cb2 sends 30,
        // and a repeat click still sends 30 rather than 40.
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = bundle.getInt("MY_SOMME");
                // If the interstitial requested in onCreate has loaded, scoring waits for
                // onAdClosed, so an unanswered screen still shows the ad before the toast.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            } else {
                                if (cb1.isChecked()) {
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Called right after startActivity so the custom slide animations
                                // replace the default transition.
                                QuizActivity2.this.overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }
                        }
                    });
                }else if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                    Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                } else {
                    // No ad is ready, so the screen scores and moves on immediately, using the
                    // same weights as the ad branch.
                    if (cb1.isChecked()) {
                        s = s + s1;
                    }
                    if (cb2.isChecked()) {
                        s = s + s2;
                    }
                    if (cb3.isChecked()) {
                        s = s + s3;
                    }
                    Intent intent = new Intent(QuizActivity2.this, QuizActivity3.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    QuizActivity2.this.overridePendingTransition(R.anim.animation_leave,
                            R.anim.animation_enter);
                }

            }
        });
    }
    /**
     * Toggle helpers for the three boxes. Their public void (View) form is the signature Android
     * requires for a layout onClick handler.
     */
    public void makeCBChicked1(View view) {
        if (cb1.isChecked()) {
            cb1.setChecked(false);
        }
        else{
            cb1.setChecked(true);
        }
    }
    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) {
            cb2.setChecked(false);
        }
        else{
            cb2.setChecked(true);
        }
    }
    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) {
            cb3.setChecked(false);
        }
        else{
            cb3.setChecked(true);
        }
    }

}
