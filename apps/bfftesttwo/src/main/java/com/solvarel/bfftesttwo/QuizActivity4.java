/*
 * Handles the fourth quiz screen in the chain. It receives the running score and two names from
 * QuizActivity3, adds 5, 10 or 15 for each of its ticked boxes, and sends the result with the same
 * names to QuizActivity5. Ads are requested when the screen is created. A loaded interstitial puts
 * off the scoring and navigation until it is closed; without one, they happen on the click itself.
 * Nothing moves on unless at least one box is ticked.
 */
package com.solvarel.bfftesttwo;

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

public class QuizActivity4 extends AppCompatActivity {
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;

    /**
     * Score handed to the next screen. Each Next click first sets it back to the value this screen
     * received, then adds the ticked weights.
     */
    int s;
    /**
     * Box weights. Any non-empty selection adds between 5 (first box only) and 30 (all three).
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz4);
        // The boxes are looked up once here, and their checked state is read only when Next is
        // processed.
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        MobileAds.initialize(this,  getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is created and loaded once per screen. Until the load completes, a Next
        // click skips the ad path.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // get the Intent extras to receive variables from other class
        final Intent intent = getIntent();
        // This requires extras on the Intent, because a null Bundle makes getInt throw. An absent
        // MY_SOMME gives 0 and absent names give null, which are forwarded as is.
        Bundle extras = intent.getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");
        // for the next page button
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {

            // Example: with 35 received and only the second box ticked, s = 35 + 10 = 45 is sent
            // on. Clicking again after coming back recomputes from 35.
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
//this section is to check which checkbox is chicked and to add the correspondinig vallue to the sum

                if (mInterstitialAd.isLoaded()) {
                    // While an ad is available, the click only shows it. The score and the jump to
                    // the next screen happen in onAdClosed, after the ad is dismissed.
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // The boxes are read at ad-close time. With none ticked, the user has
                            // seen the ad but stays on this screen and gets the toast.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                                if (cb1.isChecked())
                                    s = s + s1;
                                if (cb2.isChecked())
                                    s = s + s2;
                                if (cb3.isChecked())
                                    s = s + s3;
        //the end of section
                                Intent in = new Intent(QuizActivity4.this, QuizActivity5.class);
                                // The same keys carry the new score and the unchanged names
                                // forward, matching what this screen read from its own Intent.
                                in.putExtra("MY_SOMME", s);
                                in.putExtra("YOUR_NAME", yourName);
                                in.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(in);
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);}
                            else {
                                Toast.makeText(QuizActivity4.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });



                }else {
                    // No interstitial is ready, so the scoring and forwarding from onAdClosed run
                    // directly inside the click.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()) {
                        if (cb1.isChecked())
                            s = s + s1;
                        if (cb2.isChecked())
                            s = s + s2;
                        if (cb3.isChecked())
                            s = s + s3;
                        //the end of section

                        Intent in = new Intent(QuizActivity4.this, QuizActivity5.class);
                        in.putExtra("MY_SOMME", s);
                        in.putExtra("YOUR_NAME", yourName);
                        in.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(in);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                    } else {
                        //if user didn't chick anything
                        Toast.makeText(QuizActivity4.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });




    }
    /**
     * Inverts the first box's checked state. It takes a View, as layout onClick handlers do, and
     * does not change s.
     */
    public void makeCBChicked1(View v){
        if (cb1.isChecked())
            cb1.setChecked(false);
        else cb1.setChecked(true);
    }
    /**
     * Inverts the second box; its weight counts only when Next is next handled.
     */
    public void makeCBChicked2(View v){
        if (cb2.isChecked())
            cb2.setChecked(false);
        else cb2.setChecked(true);
    }
    /**
     * Inverts the third box; the score is still computed only on Next.
     */
    public void makeCBChicked3(View v){
        if (cb3.isChecked())
            cb3.setChecked(false);
        else cb3.setChecked(true);
    }
}
