/*
 * Displays the quiz outcome. It reads the final MY_SOMME score and YOUR_NAME from the intent and
 * picks a headline, an explanation and an image by score band. Three image buttons act on touch
 * rather than click: pressing swaps in a pressed background, and releasing restores it and opens
 * NamesActivity, MainActivity or MoreAppsActivity. Each navigation first shows the interstitial if
 * it is loaded and starts the target from onAdClosed; otherwise the target starts at once. The one
 * interstitial created in onCreate is shared by all three button listeners.
 */
package com.nortetix.shelovesyou;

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
     * Result views, filled in by the score bands further down.
     */
    TextView secondText;
    TextView mainText;
    ImageView imageView;
    /**
     * Final score as received from the last quiz screen.
     */
    int s ;

    ImageButton retryButton;
    ImageButton shareButton;
    ImageButton homeButton;

    private String stringShare="";

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A single interstitial loaded once per creation of this screen. Whichever button is
        // released first while it is loaded is the one that shows it.
        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());




        imageView =(ImageView)findViewById(R.id.image_result);
        mainText =(TextView)findViewById(R.id.main_result);
        secondText=(TextView)findViewById(R.id.second_text);
        retryButton =(ImageButton)findViewById(R.id.retry_button);
        shareButton =(ImageButton)findViewById(R.id.share_button);
        homeButton =(ImageButton)findViewById(R.id.home_button);

        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN only swaps the background; the action fires on UP, so the user can see the
                // press before anything navigates.
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);

                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);
                    Intent intent;

                    // When the ad is ready, NamesActivity opens only after the user closes it.
                    // Otherwise it opens directly below.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed(){
                                super.onAdClosed();
                                Intent intent=new Intent(ResultActivity.this,NamesActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else{
                        intent=new Intent(ResultActivity.this,NamesActivity.class);
                        startActivity(intent);
                    }
                }
                // Returning true consumes every touch event, so the button's own click handling
                // never runs and this listener alone decides what happens.
                return true;
            }
        });

        // Same press-and-release pattern as the retry button, leading back to MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);

                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    Intent intent;

                    // Ad-first path: MainActivity is started from onAdClosed once the interstitial
                    // is dismissed.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed(){
                                super.onAdClosed();
                                Intent intent=new Intent(ResultActivity.this,MainActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else{
                        intent=new Intent(ResultActivity.this,MainActivity.class);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        // The intent must carry extras, because getExtras would otherwise be null; a missing
        // MY_SOMME reads as 0 and so falls below every band.
        Bundle extras =getIntent().getExtras();
        s=extras.getInt("MY_SOMME");
        String yourName =extras.getString("YOUR_NAME");
        // Bands are half-open: 40–59, 60–79, 80–99, then 100 and up. A score below 40 matches no
        // branch, leaving the layout's default text and image in place. Example: 75 fails the
        // first test because it is not below 60, then passes the second, so it shows r2.
        if(s < 60&& s >= 40){
            mainText.setText(yourName+", they probably love you ");
            secondText.setText("they just isn’t ready to tell you yet. I recommend reading about " +
                    "more signs that a person loves you and looking out for those signs ");
            imageView.setImageResource(R.drawable.r1);
        }else if(s < 80&& s >= 60){
            mainText.setText(yourName+", I think they are!");
            secondText.setText("Yesss, But this isn’t actual proof the only way to know is to ask" +
                    " them but that’s a pretty hard thing to do. Good luck!");
            imageView.setImageResource(R.drawable.r2);
        }else if(s< 100 && s>= 80){
            mainText.setText(yourName+", I think they are!");
            secondText.setText("Yesss, But this isn’t actual proof the only way to know is to ask" +
                    " them but that’s a pretty hard thing to do. Good luck!");
            imageView.setImageResource(R.drawable.r4);
        }else if(s >=100){
            mainText.setText(yourName+", Yes, they definitely love you! ");
            secondText.setText("they really love you and they might be ready to tell " +
                    "you about there true feelings You’ll have to wait and see ");
            imageView.setImageResource(R.drawable.r3);
        }

        // Same touch handling as the other two buttons, but releasing this one opens
        // MoreAppsActivity.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);

                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    Intent intent;

                    // With a loaded ad, MoreAppsActivity starts only when the ad is closed.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed(){
                                super.onAdClosed();
                                Intent intent=new Intent(ResultActivity.this,MoreAppsActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else{
                        intent=new Intent(ResultActivity.this,MoreAppsActivity.class);
                        startActivity(intent);
                    }
                }
                // Consumes the whole gesture so that only this touch logic responds to the button.
                return true;
            }
        });
    }

}
