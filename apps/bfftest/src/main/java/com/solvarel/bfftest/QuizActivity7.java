/*
 * Seventh quiz screen: it carries the running score and two names forward to QuizActivity8 after
 * adding points for the answer boxes ticked here. onCreate reads the extras, wires the three
 * checkboxes, loads a banner ad and requests an interstitial. Each press of the next button resets
 * the score to the incoming extra and then either shows a ready interstitial, doing the scoring
 * once it closes, or scores immediately. The scoring step needs at least one ticked box and
 * otherwise only shows a toast.
 */
package com.solvarel.bfftest;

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

    /**
     * Holds the score: the incoming extra, reset on each click, plus this screen's ticked points
     * before it is sent on.
     */
    int s;      //综合

    CheckBox cb1, cb2, cb3;

    //分数
    final static int s1 = 5;
    /**
     * Box values are added, not chosen, so ticking all three gives 5 + 10 + 15 = 30.
     */
    final static int s2 = 10;
    final static int s3 = 15;

    private AdView mAdView;
    /**
     * It is loaded once here; a not-yet-loaded ad means the click skips the ad entirely.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz7);

        //定义控件
        cb1 = (CheckBox) this.findViewById(R.id.cb1);
        cb2 = (CheckBox) this.findViewById(R.id.cb2);
        cb3 = (CheckBox) this.findViewById(R.id.cb3);

        //定义广告
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        //Banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                build();
        mAdView.loadAd(adRequest);

        //Interstitial
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //获取键值
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle would fail here; a missing score defaults to 0 and missing names
        // pass on as null.
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        //设置按键点击
        View nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back may return here: count this screen's answers once.
                s = extras.getInt("MY_SOMME");
                // Showing the ad defers all scoring to onAdClosed, so the score is changed only
                // after the ad is dismissed.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            // Guard: with no box ticked the score is not raised and no screen is
                            // started, only the toast shows.
                            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){
                                // Example: an incoming 50 with cb1 and cb2 ticked gives 50 + 5 +
                                // 10 = 65.
                                if (cb1.isChecked()){
                                    s = s + QuizActivity7.s1;
                                }
                                if (cb2.isChecked()){
                                    s = s + QuizActivity7.s2;
                                }
                                if (cb3.isChecked()){
                                    s = s + QuizActivity7.s3;
                                }

                                Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                                // The keys match those read in onCreate, keeping the hand-off
                                // format the same from screen to screen.
                                intent.putExtra("MY_SOMME", s);      //传值
                                intent.putExtra("YOUR_NAME", yourName);
                                intent.putExtra("YOUR_BF_NAME", yourBFName);
                                startActivity(intent);
                                // It follows startActivity so that the given animations replace
                                // the default transition.
                                overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);  //动画
                            }
                            else {
                                Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else {
                    // Ad not loaded yet: score and move on straight away.
                    if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()){
                        if (cb1.isChecked()){
                            s = s + QuizActivity7.s1;
                        }
                        if (cb2.isChecked()){
                            s = s + QuizActivity7.s2;
                        }
                        if (cb3.isChecked()){
                            s = s + QuizActivity7.s3;
                        }

                        Intent intent = new Intent(QuizActivity7.this, QuizActivity8.class);
                        intent.putExtra("MY_SOMME", s);      //传值
                        intent.putExtra("YOUR_NAME", yourName);
                        intent.putExtra("YOUR_BF_NAME", yourBFName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);  //动画
                    }
                    else {
                        Toast.makeText(QuizActivity7.this, "you didn't answer the question.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Reverses cb1's checked state on each call.
     */
    public void makeCBChicked1(View v){
        if (cb1.isChecked()){
            cb1.setChecked(false);
        }
        else cb1.setChecked(true);
    }

    public void makeCBChicked2(View v){
        if (cb2.isChecked()){
            cb2.setChecked(false);
        }
        else cb2.setChecked(true);
    }

    public void makeCBChicked3(View v){
        if (cb3.isChecked()){
            cb3.setChecked(false);
        }
        else cb3.setChecked(true);
    }

}
