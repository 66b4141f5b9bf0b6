/*
 * Final screen: it reads the total score and the name from the intent extras, then picks a
 * headline, a message and an image by score band. It also wires three image buttons that lead to
 * the names screen, the main screen and the more-apps screen. Each button shows a pressed
 * background on touch down and restores it on touch up before navigating. When an interstitial has
 * loaded, the navigation runs from the ad's close callback instead. The bands are half-open:
 * 40–59, 60–79, 80–99, and 100 or more.
 */
package com.nortetix.inlove;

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
     * Score received under MY_SOMME; it is read and used only in onCreate.
     */
    int s;
    private String stringShare = "";

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        imageView = (ImageView) findViewById(R.id.image_result);
        mainText = (TextView) findViewById(R.id.main_result);
        secondText = (TextView) findViewById(R.id.second_text);
        retryButton = (ImageButton) findViewById(R.id.retry_button);
        shareButton = (ImageButton) findViewById(R.id.share_button);
        homeButton = (ImageButton) findViewById(R.id.home_button);

        // A touch listener rather than a click listener drives the pressed-state background;
        // returning true consumes the whole gesture, so no click event follows.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e){
                // Navigation happens only on ACTION_UP, so the screen changes on release, not on
                // the initial press.
                if(e.getAction()==MotionEvent.ACTION_DOWN){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                }else if(e.getAction()==MotionEvent.ACTION_UP){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    // Retry opens the names screen with no extras, which starts a new round from
                    // the name entry.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent i = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(i);
                    }
                }

                return true;
            }
        });

        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e){
                if(e.getAction()==MotionEvent.ACTION_DOWN){
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                }else if(e.getAction()==MotionEvent.ACTION_UP){
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    // Home follows the same pattern as retry but opens MainActivity.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent i = new Intent(ResultActivity.this, MainActivity.class);
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(i);
                    }
                }

                return true;
            }
        });

        // Like the quiz screens, this expects extras to be present, because getExtras() returns
        // null otherwise.
        Bundle b = getIntent().getExtras();
        s = b.getInt("MY_SOMME");
        final String yourName = b.getString("YOUR_NAME");

        // Scores under 40 match no branch, so the views keep whatever the layout defines. Example:
        // 75 fails this test because it is not below 60, matches the next range and shows r2. A
        // score of 85 gets the same two texts with image r4.
        if (s < 60 && s >= 40){
            mainText.setText(yourName + ", No i don't think so");
            secondText.setText("Keep trying I don't think it's going to happen anytime soon trying making more an effort in your next relationship maybe try giving them a hug make them feel special");
            imageView.setImageResource(R.drawable.r1);
        } else if (s < 80 && s >= 60) {
            mainText.setText(yourName + ", you are in the way");
            secondText.setText("You are so cute but could be better you's both like each to other just something's getting in the way but let's just hope you work it out");
            imageView.setImageResource(R.drawable.r2);
        } else if (s < 100 && s >= 80) {
            mainText.setText(yourName + ", you are in the way");
            secondText.setText("You are so cute but could be better you's both like each to other just something's getting in the way but let's just hope you work it out");
            imageView.setImageResource(R.drawable.r4);
        } else if (s >= 100) {
            mainText.setText("Dang " + yourName + ", you really like her/him ");
            secondText.setText("Omg yes you are so cute go for ask her/him out I I'm sure they will say yes I can see you too working but you need to make sure that yous make sure things work");
            imageView.setImageResource(R.drawable.r3);
        }

        // On release this opens MoreAppsActivity, after the interstitial closes when one is ready.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e){
                if(e.getAction()==MotionEvent.ACTION_DOWN){
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                }else if(e.getAction()==MotionEvent.ACTION_UP){
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent i = new Intent(ResultActivity.this, MoreAppsActivity.class);
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(ResultActivity.this, MoreAppsActivity.class);
                        startActivity(i);
                    }
                }

                // Consumes the event like the other two buttons, so the pressed background and
                // navigation come only from this listener.
                return true;
            }
        });
    }
}
