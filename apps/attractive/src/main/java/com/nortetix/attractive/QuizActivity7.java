/*
 * Runs one screen of a chained quiz: it starts from the score and name in the launching intent,
 * adds points for each of three checkboxes the user ticked, and launches QuizActivity8 with the
 * new total and the same name. A banner ad and an interstitial are requested in onCreate. On Next,
 * a loaded interstitial is shown first and the scoring happens when it closes; if none is loaded,
 * the scoring happens right away. Both paths update the shared field s.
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

public class QuizActivity7 extends AppCompatActivity {
    CheckBox cb1, cb2, cb3;
    /**
     * The per-box values are 5, 10 and 15, so a screen with any answer adds between 5 and 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * The running total. It comes from the intent in onCreate and is reset from the intent on
     * every Next click.
     */
    int s;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);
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
        // get data from the previous activity
        Bundle myBundle = getIntent().getExtras();
        // getExtras must not be empty here, or this line fails. An absent MY_SOMME gives 0.
        s = myBundle.getInt("MY_SOMME");
        // The name is handed on unchanged. It is final because the inner listener classes capture
        // it.
        final String yourName = myBundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = myBundle.getInt("MY_SOMME");
                // If the interstitial is ready, it is shown and navigation is postponed to
                // onAdClosed. If not, the else branch navigates at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Nothing is ticked, so the user sees a toast and remains here with
                            // the score unchanged.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            else {
                                // Each ticked box adds its own value. For example, 45 in with all
                                // three boxes ticked gives 45 + 5 + 10 + 15 = 75.
                                if (cb1.isChecked())
                                    s += s1;
                                if (cb2.isChecked())
                                    s += s2;
                                if (cb3.isChecked())
                                    s += s3;
                                Intent i = new Intent(QuizActivity7.this, QuizActivity8.class);
                                // The extras reuse the keys read in onCreate, so QuizActivity8
                                // receives the total and the name under the same names.
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // This is the no-ad path and performs exactly the checks and sums of
                    // onAdClosed.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    else {
                        if (cb1.isChecked())
                            s += s1;
                        if (cb2.isChecked())
                            s += s2;
                        if (cb3.isChecked())
                            s += s3;
                        Intent i = new Intent(QuizActivity7.this, QuizActivity8.class);
                        i.putExtra("MY_SOMME", s);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    }
                }
            }
        });
    }

    /**
     * Switches box 1 to the opposite of its current state, and the View argument is not read. The
     * following two methods do the same for boxes 2 and 3.
     */
    public void makeCBChicked1 (View view){
        if (cb1.isChecked()) cb1.setChecked(false);
        else cb1.setChecked(true);
    }

    public void makeCBChicked2(View view) {
        if (cb2.isChecked()) cb2.setChecked(false);
        else cb2.setChecked(true);
    }

    public void makeCBChicked3(View view) {
        if (cb3.isChecked()) cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
