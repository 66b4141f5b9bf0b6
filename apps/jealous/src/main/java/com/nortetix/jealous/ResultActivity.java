/*
 * Reads the score and name from the launching intent, picks one of four verdict headlines, texts
 * and images by score band, and wires three image buttons to NamesActivity, MainActivity and
 * MoreAppsActivity. Ads are requested before any view is looked up: a banner and one interstitial,
 * which all three buttons share. Each button uses a touch listener that shows a pressed background
 * on press. On release it restores the normal background and navigates, either at once or from the
 * interstitial's close callback when an ad is loaded. The score bands are applied once in
 * onCreate, after the retry and home listeners are set.
 */
package com.nortetix.jealous;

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

/**
 * Final screen: shows a verdict for the total score and offers retry, home and more-apps
 * navigation, each shown after an interstitial when one is ready.
 */
public class ResultActivity extends AppCompatActivity {
    /**
     * Total score received through the "MY_SOMME" extra.
     */
    int s; //the somme
    /**
     * Looked up once in onCreate; the score branch is the only code that writes them.
     */
    ImageView imageView;
    TextView mainText , secondText;
    /**
     * Each is driven by a touch listener instead of a click listener, so the background can change
     * while the finger is down.
     */
    ImageButton retryButton , shareButton , homeButton;

    private AdView mAdView;
    /**
     * Loaded once in onCreate and shared by all three buttons; no code here requests a second ad.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which search this layout and would find
        // nothing without it.
        setContentView(R.layout.activity_result);

        //Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));

        // banner Ad:
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        //this is for InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        imageView = (ImageView)findViewById(R.id.image_result);
        mainText = (TextView)findViewById(R.id.main_result);
        secondText = (TextView)findViewById(R.id.second_text);

        retryButton = (ImageButton)findViewById(R.id.retry_button);
        shareButton = (ImageButton)findViewById(R.id.share_button);
        homeButton = (ImageButton)findViewById(R.id.home_button);

        //retry
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            // Swaps in the pressed background on ACTION_DOWN and restores it on ACTION_UP, where
            // navigation happens.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only DOWN and UP are handled; other actions such as ACTION_MOVE fall through
                // both tests and are still consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    // If the interstitial is loaded, navigation waits for it to close; otherwise
                    // the next screen opens at once.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        // Attached to the shared interstitial, so it replaces whatever listener
                        // another button set; navigation happens only in onAdClosed.
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // This activity is not finished, so it stays on the back stack
                                // under the new NamesActivity.
                                Intent myIntent = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(myIntent);
                            }
                        });
                    }else {
                        // No ad ready: the same NamesActivity launch happens immediately.
                        Intent myIntent = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(myIntent);
                    }

                }
                // Returning true consumes the whole gesture, so the button's own click handling
                // never runs.
                return true;
            }
        });

        //home
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            // Same press and release pattern as retry, but both paths lead to MainActivity.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent myIntent = new Intent(ResultActivity.this, MainActivity.class);
                                startActivity(myIntent);
                            }
                        });
                    }else {
                        Intent myIntent = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(myIntent);
                    }

                }
                return true;
            }
        });

        // Same keys the quiz screens put on the intent; the name only prefixes the headline.
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the key is absent, which falls below every band.
        s = extras.getInt("MY_SOMME");
        String yourName = extras.getString("YOUR_NAME");

        // Bands are [40,60), [60,80), [80,100) and 100 or more; for example 75 lands in the
        // second. A score below 40 matches none, leaving the layout's default texts and image.
        if (s<60 & s>= 40) {
            // For example, s = 45 passes 45<60 and 45>=40. The non-short-circuit & evaluates both
            // sides, with the same result as && here.
            mainText.setText(yourName + ", You are not jealous");
            secondText.setText("You trust the people you love and give them their space." +
                    " Jealousy hardly ever crosses your mind.");
            imageView.setImageResource(R.drawable.r1);
        } else if (s<80 & s>=60) {
            // A score of exactly 60 fails the first test (60<60 is false) and lands here.
            mainText.setText(yourName + ", Only a little bit jealous");
            secondText.setText("Like most people you feel a little jealous now and then," +
                    " but you keep it under control.");
            imageView.setImageResource(R.drawable.r2);
        } else if (s<100 & s>=80) {
            // The highest score in this band is 99; 100 moves to the last one.
            mainText.setText(yourName + ", You are jealous");
            secondText.setText("Jealousy often gets the better of you. Talk about what worries you" +
                    " instead of keeping it inside.");
            // The third band shows r4 and the top band r3, so image names do not follow band
            // order.
            imageView.setImageResource(R.drawable.r4);
        } else if (s>=100){
            // There is no upper limit: any score of 100 or more gets this verdict.
            mainText.setText(yourName + ", You are so jealous!");
            secondText.setText("Your jealousy can hurt the ones you love. Trust them a little more" +
                    " and give them some room to breathe.");
            imageView.setImageResource(R.drawable.r3);
        }

        //share button: opens the list of more apps
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern again, leading to MoreAppsActivity.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent myIntent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                                startActivity(myIntent);
                            }
                        });
                    }else {
                        Intent myIntent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                        startActivity(myIntent);
                    }

                }
                // Consumed for every action, as in the other two buttons.
                return true;
            }});


    }

}
