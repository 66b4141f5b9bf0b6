/*
 * Ends the quiz: it reads the final total and the name, fills a headline, a description and a
 * picture by score band, and offers retry, home and share image buttons. Each button has a touch
 * listener that shows a pressed background on ACTION_DOWN, then restores it and acts on ACTION_UP.
 * The action either waits for the loaded interstitial to close or runs at once. Retry opens
 * NamesActivity, home opens MainActivity, and share opens MoreAppsActivity.
 */
package com.nortetix.heartbreaker;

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

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    int s;
    ImageView imageView;
    TextView mainText, secondText;
    ImageButton retryButton, shareButton, homeButton;
    private String stringShare = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        //Ad setup
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // One interstitial is shared by all three buttons; whichever is released first may show
        // it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        imageView = (ImageView) findViewById(R.id.image_result);
        mainText = (TextView) findViewById(R.id.main_result);
        secondText = (TextView) findViewById(R.id.second_text);
        retryButton = (ImageButton) findViewById(R.id.retry_button);
        shareButton = (ImageButton) findViewById(R.id.share_button);
        homeButton = (ImageButton) findViewById(R.id.home_button);

        // Uses a touch listener rather than a click listener so it can swap the button's
        // background between the pressed and normal drawables.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Press: show the pressed drawable; the action itself waits for the release.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){

                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);

                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){

                    retryButton.setBackgroundResource(R.drawable.rounded_retry);



                    // With an ad loaded, NamesActivity opens only from onAdClosed; otherwise it
                    // opens immediately.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else {

                        Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(intent);
                    }
                }

                // Returning true consumes the gesture; this is what keeps ACTION_UP coming to this
                // listener after ACTION_DOWN.
                return true;
            }
        });

        // Same press and release pattern as retry, with home drawables, leading to MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){

                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);

                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){

                    homeButton.setBackgroundResource(R.drawable.rounded_home);


                    // The home navigation waits for the ad to close when one is loaded.
                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        });

                    }else {

                        Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                }

                return true;
            }
        });



        // MY_SOMME and YOUR_NAME come from the last quiz screen; a null bundle would make getInt
        // throw.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        String yourName = extras.getString("YOUR_NAME");


        // Bands are half-open: 40–59 shows r1, 60–79 r2, 80–99 r4, and 100 or more r3; e.g. s = 75
        // fails the first test and passes 75 < 80 && 75 >= 60, so it gets r2. A total below 40
        // matches no branch, so the texts and image keep whatever the layout set.
        if (s < 60 && s >= 40){
            mainText.setText(yourName + ", your are NOT! ");
            secondText.setText("Congrats! You are NOWHERE NEAR being a heartbreaker! Your partner is super lucky!");
            imageView.setImageResource(R.drawable.r1);
        }else if (s < 80 && s >= 60){
            mainText.setText(yourName + ", your are in the way to be!");
            secondText.setText("YOU ARE IN THE DANGER ZONE. You may possibly end up being a heartbreaker, so choose wisely.");
            imageView.setImageResource(R.drawable.r2);
        }else if (s < 100 && s >= 80){
            mainText.setText(yourName + ", your are in the way to be!");
            secondText.setText("YOU ARE IN THE DANGER ZONE. You may possibly end up being a heartbreaker, so choose wisely.");
            imageView.setImageResource(R.drawable.r4);
        }else if (s >= 100){

            mainText.setText(yourName + ", You are a definite heartbreaker and you know it");
            secondText.setText("You cheat on guys for fun. But be careful, because when guys learn your true nature, they may be hesitant in dating you.");
            imageView.setImageResource(R.drawable.r3);
        }



        // Despite the button's name, the release opens MoreAppsActivity, after the ad if one is
        // loaded.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){

                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);

                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){

                    shareButton.setBackgroundResource(R.drawable.rounded_share);

                    if (mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();

                                Intent intent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                                startActivity(intent);
                            }
                        });

                    }else {

                        Intent intent = new Intent(ResultActivity.this, MoreAppsActivity.class);
                        startActivity(intent);
                    }

                }
                // Consumes the events so the release reaches this listener.
                return true;
            }
        });

    }

}
