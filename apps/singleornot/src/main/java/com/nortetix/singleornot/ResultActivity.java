/*
 * Shows the final quiz outcome: it reads the total score and name passed in, picks a heading,
 * description and image by score band, and offers three image buttons that leave the screen.
 * Banner and interstitial ads are loaded in onCreate. On release, each button shows the
 * interstitial if it is loaded and navigates once it is closed, or navigates at once otherwise.
 * Retry opens NamesActivity, home opens MainActivity and the share button opens MoreAppsActivity,
 * all through the single interstitial created here.
 */
package com.nortetix.singleornot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultActivity extends AppCompatActivity {

    TextView mainText, secondText;
    ImageView imageView;
    ImageButton retryButton, shareButton, homeButton;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Total received as "MY_SOMME"; it is read once in onCreate and only selects the result band.
     */
    int score;
    private String stringShare = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // The SDK is initialised before the banner and interstitial requests below.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        // ADS
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Interstitial Ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Only one interstitial is requested per visit, and all three buttons check and show this
        // same instance.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        imageView = (ImageView) findViewById(R.id.image_result);
        mainText = (TextView) findViewById(R.id.main_result);
        secondText = (TextView) findViewById(R.id.second_text);

        retryButton = (ImageButton) findViewById(R.id.retry_button);
        shareButton = (ImageButton) findViewById(R.id.share_button);
        homeButton = (ImageButton) findViewById(R.id.home_button);

        // A touch listener rather than a click listener, so the background can show a pressed
        // state: DOWN swaps in the pressed drawable, while UP restores the normal one and then
        // navigates.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    // If the ad is ready, navigation waits for onAdClosed; otherwise NamesActivity
                    // opens at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        Intent i = new Intent(ResultActivity.this, NamesActivity.class);
                                        startActivity(i);
                                    }
                                }
                        );
                    } else {
                        Intent i = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(i);
                    }
                }

                // Returning true consumes every event, including DOWN, so that the later UP
                // reaches this listener; other actions such as MOVE change nothing.
                return true;
            }
        });

        // Same pressed-state and ad-then-navigate pattern as retry, but leading to MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        Intent i = new Intent(ResultActivity.this, MainActivity.class);
                                        startActivity(i);
                                    }
                                }
                        );
                    } else {
                        Intent i = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                }

                return true;
            }
        });


        // Extras are read without a null check, so this screen must be started with an intent that
        // carries them, as QuizActivity8 does.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        String yourName = extras.getString("YOUR_NAME");

        // Bands are half-open and tested in order: 40-59, 60-79, 80-99, then 100 and above.
        // Example: a score of 85 fails the first two tests and matches 80-99, so the relationship
        // text and image r4 are shown. A score below 40 matches no branch, and the views keep
        // whatever the layout defines.
        if (score < 60 && score >= 40) {
            mainText.setText(yourName + ", You are so lonely. ");
            secondText.setText("You are so lonely. let me give you some advice: have patience and wait. But most of all, rejoice! Rejoice whether you are single or married, but please, don't be so depressed and negative!");
            imageView.setImageResource(R.drawable.r1);
        } else if (score < 80 && score >= 60) {
            mainText.setText(yourName + ", You are so lonely.");
            secondText.setText("You are so lonely. let me give you some advice: have patience and wait. But most of all, rejoice! Rejoice whether you are single or married, but please, don't be so depressed and negative!");
            imageView.setImageResource(R.drawable.r2);
        } else if (score < 100 && score >= 80) {
            mainText.setText(yourName + ", You are in a wonderful relationship");
            secondText.setText("You are in a wonderful relationship that you are so confident about. I assure you, there will be troubles, but also joy. Hope that it'll all turn out good. ");
            imageView.setImageResource(R.drawable.r4);
        } else if (score >= 100) {
            mainText.setText(yourName + ", Single!");
            secondText.setText("You plan to be single or you should be single! In my opinion. Less anxieties, less trouble, and more freedom and joy! Exactly what I'm feeling! Few of us have been blessed with that gift! Enjoy!");
            imageView.setImageResource(R.drawable.r3);
        }

        // The share button follows the same pattern but opens MoreAppsActivity on release.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        Intent i = new Intent(ResultActivity.this, MoreAppsActivity.class);
                                        startActivity(i);
                                    }
                                }
                        );
                    } else {
                        Intent i = new Intent(ResultActivity.this, MoreAppsActivity.class);
                        startActivity(i);
                    }
                }

                return true;
            }
        });

    }

}
