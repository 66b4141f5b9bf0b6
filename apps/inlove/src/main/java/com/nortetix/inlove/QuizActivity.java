/*
 * First question screen: three checkboxes each carry a fixed weight (5, 10, 15), and the checked
 * ones are summed into a score. On next, the score and the name received from NamesActivity go to
 * QuizActivity2 as MY_SOMME and YOUR_NAME. If an interstitial has loaded, it is shown first, and
 * the validation, scoring and navigation run only when it closes. Otherwise they run at once.
 * Checking no box yields a toast and no navigation.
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

public class QuizActivity extends AppCompatActivity {

    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    /**
     * Score for this screen, rebuilt from zero on every next click.
     */
    int s = 0;
    /**
     * Per-answer weights. Checking cb1 and cb3 gives 5 + 15 = 20.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        // The interstitial is requested only in onCreate. If it has not finished loading when next
        // is clicked, the click takes the direct path without an ad.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Requires extras on the launching intent, which NamesActivity supplies. yourName is final
        // so the click and ad listeners can read it.
        Bundle bundle = getIntent().getExtras();
        final String yourName = bundle.getString("YOUR_NAME");
        // Each click first zeroes s. Without that, clicking again after coming back would add onto
        // the earlier total, so 20 would become 40.
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = 0;
                // In the ad path the emptiness check runs only after the ad closes, so the ad is
                // shown even when nothing is checked.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                                Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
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
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                // Applies the custom enter and leave animations to the transition
                                // just started. It has to follow startActivity to take effect.
                                QuizActivity.this.overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }
                        }
                    });
                }else if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked()) {
                    Toast.makeText(QuizActivity.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                } else {
                                // Same scoring as the ad branch, run immediately because no
                                // interstitial is ready.
                                if (cb1.isChecked()) {
                                    s = s + s1;
                                }
                                if (cb2.isChecked()) {
                                    s = s + s2;
                                }
                                if (cb3.isChecked()) {
                                    s = s + s3;
                                }
                                Intent intent = new Intent(QuizActivity.this, QuizActivity2.class);
                                intent.putExtra("MY_SOMME", s);
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                                QuizActivity.this.overridePendingTransition(R.anim.animation_leave,
                                        R.anim.animation_enter);
                            }

            }
        });
    }
        /**
         * Each makeCBChicked method flips one checkbox. The public void (View) signature matches
         * what Android requires of a layout onClick handler.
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
