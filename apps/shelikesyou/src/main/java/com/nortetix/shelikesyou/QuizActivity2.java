/*
 * A quiz screen that receives a running total ("MY_SOMME") and a name ("YOUR_NAME") from
 * QuizActivity. It adds 5, 10 or 15 points for each of its three ticked boxes. It then starts
 * QuizActivity3 with the new total and the same name. The banner and interstitial are set up as on
 * the first screen. When the interstitial is loaded, scoring and navigation run after it is
 * closed; otherwise they run at once. If nothing is ticked, a toast shows and the screen stays.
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

public class QuizActivity2 extends AppCompatActivity {

    /**
     * Bound in onCreate and read only when scoring runs, which in the ad path is after the ad
     * closes.
     */
    CheckBox cb1, cb2, cb3;
    /**
     * Holds the incoming total, and the click handler resets it to that value before adding this
     * screen's points.
     */
    int score;
    /**
     * For example, arriving with 20 and ticking only cb2 sends 30; ticking all three boxes sends
     * 50.
     */
    static final int POINTS_1 = 5;
    static final int POINTS_2 = 10;
    static final int POINTS_3 = 15;
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);

        // The SDK is initialized before the ad requests that follow.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested only in onCreate.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Extras must be present, or the next line throws. getInt returns 0 when "MY_SOMME" is
        // absent.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        // extras is never reassigned, so the anonymous listener can read it along with this final
        // name.
        final String yourName = extras.getString("YOUR_NAME");

        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                score = extras.getInt("MY_SOMME");

                // The loaded-ad path defers scoring to the ad's close callback. The other path
                // scores immediately.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                    // Attached after show(). The boxes are read when the user dismisses the ad.
                    mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Nothing ticked means only the toast shows and the total passed along
                            // stays unchanged.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked()) {
                                    score = score + POINTS_1;
                                }

                                if (cb2.isChecked()) {
                                    score = score + POINTS_2;
                                }

                                if (cb3.isChecked()) {
                                    score = score + POINTS_3;
                                }

                                Intent i = new Intent(QuizActivity2.this, QuizActivity3.class);
                                // QuizActivity3 takes this value as its starting total.
                                i.putExtra("MY_SOMME", score);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                // Applies the custom animations to the transition just started.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                            } else {
                                // if the user don't choose an answers
                                Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // This is the same scoring done without waiting for an ad.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked()) {
                            score = score + POINTS_1;
                        }

                        if (cb2.isChecked()) {
                            score = score + POINTS_2;
                        }

                        if (cb3.isChecked()) {
                            score = score + POINTS_3;
                        }

                        Intent i = new Intent(QuizActivity2.this, QuizActivity3.class);
                        i.putExtra("MY_SOMME", score);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);

                    } else {
                        // if the user don't choose an answers
                        Toast.makeText(QuizActivity2.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Toggles cb1. The View argument is unused; the (View) signature suits a layout click handler.
     */
    public void makeCBChicked1(View view) {

        if (cb1.isChecked()) {
            cb1.setChecked(false);
        } else {
            cb1.setChecked(true);
        }
    }

    /**
     * Toggles cb2 the same way.
     */
    public void makeCBChicked2(View view) {

        if (cb2.isChecked()) {
            cb2.setChecked(false);
        } else {
            cb2.setChecked(true);
        }
    }

    /**
     * Toggles cb3 the same way.
     */
    public void makeCBChicked3(View view) {

        if (cb3.isChecked()) {
            cb3.setChecked(false);
        } else {
            cb3.setChecked(true);
        }
    }

}
