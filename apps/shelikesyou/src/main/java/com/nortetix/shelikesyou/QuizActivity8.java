/*
 * Last quiz screen: it adds the points of its ticked boxes to the incoming score and sends the
 * total and the player's name to ResultActivity. onCreate binds three check boxes, loads a banner,
 * requests an interstitial and attaches the handler to the result button. On a tap, the
 * interstitial is shown first when ready and scoring waits for it to close. Without a loaded ad,
 * scoring runs right away. No box ticked means no result.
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

public class QuizActivity8 extends AppCompatActivity {
    /**
     * Bound once in onCreate and read by the result-button handler and the three toggle methods.
     */
    CheckBox cb1, cb2, cb3;

    /**
     * Weights added for each ticked box, so this final screen contributes between 5 and 30 points.
     */
    static final int s1 = 5;
    static final int s2 = 10;
    static final int s3 = 15;
    private AdView mAdView;


    private InterstitialAd mInterstitialAd;

    /**
     * Final score candidate. It is reset from MY_SOMME on each tap, then raised by the ticked
     * boxes and handed to ResultActivity.
     */
    int s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz8);

        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);


        // Ad setup mirrors the earlier quiz screens, with ids taken from string resources.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        // The one interstitial request. A tap before it finishes loading goes straight to scoring.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Requires extras on the starting Intent, since a null from getExtras would make the next
        // line throw. An absent MY_SOMME reads as 0.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
       final String yourName = extras.getString("YOUR_NAME");

        // This screen listens on the result button rather than a next button.
        findViewById(R.id.result_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");

                // Ready ad: show it and score in onAdClosed. Otherwise score immediately in the
                // else branch.
                if(mInterstitialAd.isLoaded()){

                    mInterstitialAd.show();

                    mInterstitialAd.setAdListener(new AdListener() {



                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // No box ticked: a toast asks for an answer and ResultActivity is not
                            // started.
                            if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                                Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // For example, incoming 120 with all three ticked gives 120 + 30 = 150
                            // sent as the final total.
                            if(cb1.isChecked())
                                s = s+s1;
                            if(cb2.isChecked())
                                s = s+s2;
                            if(cb3.isChecked())
                                s = s+s3;

                            // ResultActivity receives the same two keys every quiz screen uses.
                            Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                            intent.putExtra("MY_SOMME", s);
                            intent.putExtra("YOUR_NAME", yourName);
                            startActivity(intent);
                            overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                        }

                    });

                }else{

                    if(cb1.isChecked()||cb2.isChecked()||cb3.isChecked()){}else{
                        Toast.makeText(QuizActivity8.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if(cb1.isChecked())
                        s = s+s1;
                    if(cb2.isChecked())
                        s = s+s2;
                    if(cb3.isChecked())
                        s = s+s3;

                    Intent intent = new Intent(QuizActivity8.this, ResultActivity.class);
                    intent.putExtra("MY_SOMME", s);
                    intent.putExtra("YOUR_NAME", yourName);
                    startActivity(intent);
                    // Applies the custom animations to the switch to the result screen; it must
                    // come after startActivity.
                    overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);



                }
            }
        });
    }

    /**
     * Inverts cb1's checked state. The public View-parameter signature is what android:onClick in
     * layout XML expects.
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
