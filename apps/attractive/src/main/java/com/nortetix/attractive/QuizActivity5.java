/*
 * Runs one screen of a chained quiz: it takes the running score and a name from the launching
 * intent, adds points for each of the three checkboxes the user ticked, and starts QuizActivity6
 * with the new score and the same name. A banner ad and an interstitial are requested in onCreate.
 * On Next, a loaded interstitial is shown and the scoring runs in its close callback; otherwise
 * the scoring runs at once. The field s is the score that the click handler and the ad listener
 * both update.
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

public class QuizActivity5 extends AppCompatActivity {
    CheckBox cb1, cb2, cb3;
    /**
     * The point values for boxes 1, 2 and 3 are 5, 10 and 15. When anything is ticked, the total
     * added per screen ranges from 5 to 30.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    /**
     * The running score. It is read from the intent in onCreate and read again at the start of
     * every Next click.
     */
    int s;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz5);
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
        // This needs the intent to carry extras, or getExtras gives no Bundle and this line fails.
        // A missing MY_SOMME reads as 0.
        s = myBundle.getInt("MY_SOMME");
        // The name is forwarded untouched. It is final so that the anonymous click and ad
        // listeners can use it.
        final String yourName = myBundle.getString("YOUR_NAME");
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = myBundle.getInt("MY_SOMME");
                // With a loaded interstitial, the move to the next screen is deferred until the
                // user closes the ad. Without one, the else branch scores and moves on
                // immediately.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // With no box ticked, the user gets a toast and stays on this screen.
                            // Nothing is added to s.
                            if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                                Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            else {
                                // The boxes add independently. For example, an incoming 35 with
                                // boxes 2 and 3 ticked becomes 35 + 10 + 15 = 60.
                                if (cb1.isChecked())
                                    s += s1;
                                if (cb2.isChecked())
                                    s += s2;
                                if (cb3.isChecked())
                                    s += s3;
                                Intent i = new Intent(QuizActivity5.this, QuizActivity6.class);
                                // The keys match the ones read in onCreate, so QuizActivity6 can
                                // pick up the score and name the same way.
                                i.putExtra("MY_SOMME", s);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                            }
                        }
                    });
                } else {
                    // This mirrors the onAdClosed logic for the case where no interstitial is
                    // ready.
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked())
                        Toast.makeText(QuizActivity5.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    else {
                        if (cb1.isChecked())
                            s += s1;
                        if (cb2.isChecked())
                            s += s2;
                        if (cb3.isChecked())
                            s += s3;
                        Intent i = new Intent(QuizActivity5.this, QuizActivity6.class);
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
     * Inverts the checked state of box 1 and ignores its View argument. makeCBChicked2 and
     * makeCBChicked3 do the same for boxes 2 and 3.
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
