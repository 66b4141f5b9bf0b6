/*
 * Shows the last screen of the quiz. It reads the summed score and the player's name from the
 * starting Intent, picks a headline, an explanation and a picture by score band, and sets up three
 * buttons. A banner ad and one interstitial are requested in onCreate. On release, each button
 * shows the interstitial if it has finished loading and starts its next screen only once that ad
 * is closed; otherwise it starts the screen at once. Retry leads to NamesActivity, home to
 * MainActivity and share to MoreAppsActivity. The Intent must carry extras holding the MY_SOMME
 * int and the YOUR_NAME string.
 */
package com.nortetix.shelikesyou;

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

    ImageView imageView;
    TextView mainText, secondText;
    ImageButton retryButton, shareButton, homeButton;
    /**
     * The total points received under MY_SOMME, set in onCreate before the score branches read it.
     */
    int score;
    private String stringShare = "";
    /**
     * One interstitial is shared by all three buttons and requested once in onCreate, so a button
     * can show it only after that single request has loaded.
     */
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // The SDK is initialized with the app ID from resources before either ad is requested.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        imageView = findViewById(R.id.image_result);
        mainText = findViewById(R.id.main_result);
        secondText = findViewById(R.id.second_text);
        retryButton = findViewById(R.id.retry_button);
        shareButton = findViewById(R.id.share_button);
        homeButton = findViewById(R.id.home_button);

        // The pressed look is handled by hand: DOWN sets the pressed drawable, and UP restores the
        // normal one and then navigates. Returning true consumes every event, so the button's own
        // click handling does not also act on it.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                } else if(event.getAction() == MotionEvent.ACTION_UP){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // The listener is attached right after show(), and the next screen is
                        // started from onAdClosed, so navigation waits until the user dismisses
                        // the ad.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        // Same touch pattern as retry, but the target is MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                } else if(event.getAction() == MotionEvent.ACTION_UP){
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        // getExtras() has to return a Bundle here. A missing MY_SOMME key reads as 0 through
        // Bundle.getInt.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        String yourName = extras.getString("YOUR_NAME");

        // The bands are half-open: 40 to 59, 60 to 79, 80 to 99, and 100 or more. For example, 60
        // lands in the second band with image r2, and 80 lands in the third with r4; those two
        // bands share the same texts and differ only by image. A score below 40 matches no branch,
        // so both texts and the image are left unchanged.
        if (score < 60 && score >= 40) {
            mainText.setText(yourName + ", Yeah well, not all is lost!");
            secondText.setText("At this point, no, they don't have a crush on you. But they also don't hate you! Actually, you're probably at that point between being acquaintances and friends ");
            imageView.setImageResource(R.drawable.r1);
        } else if (score < 80 && score >= 60) {
            mainText.setText(yourName + ", I think they are!");
            secondText.setText("Keep being her friend and flirting! If a girl suspects you like her that will only make her like YOU more! So don't be shy when you're dropping the hints!");
            imageView.setImageResource(R.drawable.r2);
        } else if (score < 100 && score >= 80) {
            mainText.setText(yourName + ", I think they are!");
            secondText.setText("Keep being her friend and flirting! If a girl suspects you like her that will only make her like YOU more! So don't be shy when you're dropping the hints!");
            imageView.setImageResource(R.drawable.r4);
        } else if (score >= 100) {
            mainText.setText("Dang " + yourName + ", Yes they like you");
            secondText.setText("Now I'm not saying they're in love with you at this point, but there's for sure something there! Keep up the good work!");
            imageView.setImageResource(R.drawable.r3);
        }

        // This listener is registered after the score branches, but like the others it only runs
        // on later touches, so its place inside onCreate does not change what it does.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                } else if(event.getAction() == MotionEvent.ACTION_UP){
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent intent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

    }
}
