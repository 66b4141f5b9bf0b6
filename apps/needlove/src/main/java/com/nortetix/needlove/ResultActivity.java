/*
 * Shows the outcome of the quiz. The total score and the name come from intent extras, and the
 * score picks one of four bands, each with its own heading, text and image. Three image buttons
 * react to raw touches: on press each shows its "pressed" drawable, and on release it restores the
 * normal drawable and opens another screen. A single interstitial ad, when loaded, is shown first,
 * and the navigation then waits for it to close.
 */
package com.nortetix.needlove;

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
    /**
     * These views are filled once, in onCreate, from the score band.
     */
    ImageView imageView;
    TextView mainText, secondText;
    /**
     * The total from the quiz screens; it is read only to pick the band.
     */
    int score;
    ImageButton retryButton, shareButton, homeButton;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    private String stringShare = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        //----------------------------------------------------------------------------------------
        // Loading ads
        //----------------------------------------------------------------------------------------

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        // banner
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner is loaded with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // This one interstitial is shared by all three buttons and is loaded only here.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //----------------------------------------------------------------------------------------
        // Setting result according to score
        //----------------------------------------------------------------------------------------

        imageView = (ImageView) findViewById(R.id.image_result);
        mainText = (TextView) findViewById(R.id.main_result);
        secondText = (TextView) findViewById(R.id.second_text);

        retryButton = (ImageButton) findViewById(R.id.retry_button);
        shareButton = (ImageButton) findViewById(R.id.share_button);
        homeButton = (ImageButton) findViewById(R.id.home_button);

        // Returning true consumes every event, so the press look and the navigation come only from
        // this listener. Events other than press and release are ignored.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Release restores the normal background before navigating.
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    // If the ad is loaded, navigation waits for onAdClosed; otherwise it happens
                    // at once in the else branch.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Retry starts again from the name entry screen.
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

        // Home follows the same press, release and optional-ad pattern as retry, but goes to
        // MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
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
                // Consumes the event, as the retry listener does.
                return true;
            }
        });

        // A missing extras bundle makes this null, and the next line throws.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        String yourName = extras.getString("YOUR_NAME");

        // Bands are half-open: [40, 60), [60, 80), [80, 100) and 100 or more. A score under 40
        // matches none of them, so the layout's own content stays. Example: a score of 75 falls in
        // [60, 80) and shows image r2.
        if (score < 60 && score >= 40) {
            mainText.setText(yourName + ", You NEED LOVE!");
            secondText.setText("You know it, too! You desperately want to be in a relationship. Overall, the single life is NOT for you and you would feel much more content with a person to love you through thick and thin. Go get them, Hun. GO GET HIM <3");
            imageView.setImageResource(R.drawable.r1);

        } else if (score < 80 && score >= 60) {
            // The 60 to 79 band shares its text with the 80 to 99 band; only the image differs.
            mainText.setText(yourName + ", You have no frickin idea! Ok look");
            secondText.setText("I want to give you an answer, I REALLY want to! But you are so clueless that it's nearly impossible. Come back when you think you've got more sorted out(;");
            imageView.setImageResource(R.drawable.r2);

        } else if(score < 100 && score >= 80){
            // Same heading and text as the band above, with image r4.
            mainText.setText(yourName + ", You have no frickin idea! Ok look");
            secondText.setText("I want to give you an answer, I REALLY want to! But you are so clueless that it's nearly impossible. Come back when you think you've got more sorted out(;");
            imageView.setImageResource(R.drawable.r4);

        }else if (score >= 100) {
            // A score of 100 or more gives the "do not need love" result with image r3.
            mainText.setText(yourName + ", You DO NOT need LOVE!");
            secondText.setText("You know it, too! Yes, you might feel a little spark from a hot cutie every now and then, but the single life is basically PARADISE for you and you deny that!");
            imageView.setImageResource(R.drawable.r3);

        }

        //----------------------------------------------------------------------------------------
        // Share button
        //----------------------------------------------------------------------------------------

        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The share button uses the same touch pattern as the other two buttons.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Release opens MoreAppsActivity; nothing is shared from this
                                // listener.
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
