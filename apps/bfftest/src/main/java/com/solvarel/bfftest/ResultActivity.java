/*
 * Shows the final quiz result. onCreate reads the total score and both names from the launching
 * intent's extras, maps the score to one of four bands, and fills the headline, description and
 * image for that band. The same method loads a banner and an interstitial ad and wires three image
 * buttons. Each button swaps its background while held. On release it either shows the
 * interstitial and acts once the ad is closed, or acts at once if no interstitial has loaded.
 * Retry opens the names screen, home opens the main screen, and share opens a chooser with a plain
 * text message.
 */
package com.solvarel.bfftest;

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
     * Raw total from the MY_SOMME extra. It is only used to pick the band; the figure shown and
     * shared comes from percent.
     */
    int score;
    // The percentage of the score's band, as the headline shows it.
    int percent;

    private AdView mAdView;
    /**
     * Shared by all three buttons. It is loaded once in onCreate, and each button checks isLoaded
     * before showing it, so a press before the load finishes skips the ad.
     */
    private InterstitialAd mInterstitialAd;
    TextView mainText;
    TextView secondText;
    ImageView imageView;
    ImageButton retryButton;
    ImageButton shareButton;
    ImageButton homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Ads are initialised and both ads are requested before any button is wired, so the
        // interstitial can be loading while the user reads the result.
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

        // Returning true from onTouch consumes every event, so the ImageButton's own click
        // handling never runs. The action is tied to ACTION_UP alone, and ACTION_DOWN only
        // switches to the pressed background.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);

                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);

                    // With a loaded interstitial, the move to NamesActivity is deferred to
                    // onAdClosed, so it happens only after the user dismisses the ad. With no
                    // loaded ad it happens at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    else{
                        Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(intent);
                    }


                }
                return true;
            }
        });

        // Same press, release and ad pattern as retry, but both paths lead to MainActivity.
        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);

                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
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
                    }
                    else{
                        Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                        startActivity(intent);
                    }


                }
                return true;
            }
        });

        // The quiz screens' intents use these same keys: MY_SOMME for the total, and YOUR_NAME and
        // YOUR_BF_NAME for the two typed names.
        Bundle extras = getIntent().getExtras();
        score = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        // Bands are half-open ranges tested from low to high: 40 to 59 gives 25, 60 to 79 gives
        // 50, 80 to 99 gives 75, and 100 or more gives 100. For example, a score of 65 fails the
        // first test and matches the second, so percent becomes 50 and image r2 is shown.
        if (score < 60 && score >= 40){
            percent = 25;
            mainText.setText(yourName + " and " + yourBFName + " 25% BFF - You're Close Friends.");
            secondText.setText("So maybe they're kinda cute, but it doesn't seem like they're putting out the signals you want, so you might want to leave it alone for now and focus on getting to know them better first.");
            imageView.setImageResource(R.drawable.r1);
        }
        else if (score < 80 && score >= 60){
            percent = 50;
            mainText.setText(yourName + " and " + yourBFName + " 50% BFF - You Should Give It a Shot!");
            secondText.setText("Your BFF likes being around you, that's for sure! Whether or not they like you like that is a different question.");
            imageView.setImageResource(R.drawable.r2);
        }
        else if (score <100 && score >= 80){
            percent = 75;
            mainText.setText(yourName + " and " + yourBFName + " 75% BFF - your Love is very STRONG");
            secondText.setText("He’s a keeper. You’ve managed to find a true match who’s supercute and supersweet. you love each other a really epic LOVE!");
            imageView.setImageResource(R.drawable.r3);
        }
        else if (score >=100){
            percent = 100;
            mainText.setText(yourName + " and " + yourBFName + " 100% BFF - It’s L-O-V-E");
            secondText.setText("Your LOVE is awakens the soul; it makes you reach for more, that plants the fire in your hearts and brings peace to your minds. That’s what I hope for you you forever.");
            imageView.setImageResource(R.drawable.r4);
        }

        // Same press and release handling as the other buttons. The shared text uses the band's
        // percentage, so a score of 85 reads "75% BFF", like the banded headline.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP){
                    shareButton.setBackgroundResource(R.drawable.rounded_share);

                    // As with the other buttons, when an ad is shown the share intent is built in
                    // onAdClosed. The message uses the final locals yourName and yourBFName and
                    // the field percent, which is set above before any touch can arrive.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Any exception while building the intent or starting the chooser
                                // is caught and dropped, leaving the result screen as it is.
                                try {

                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                                    // Example: names Ana and Ben with percent 75 give a message
                                    // starting "this app said that Ana (me) and Ben 75% BFF",
                                    // followed by a store link built from this app's package name.
                                    String sAux = "\n" + "this app said that " + yourName +" (me) and " + yourBFName + " " + String.valueOf(percent) + "% BFF, try it with your friend or with me!\n\n";
                                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName()+"\n\n";
                                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                                    startActivity(Intent.createChooser(i, "choose one"));
                                } catch(Exception e) {
                                }
                            }
                        });
                    }
                    else{
                        // The same message is built and sent directly when no interstitial is
                        // ready.
                        try {

                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                            String sAux = "\n" + "this app said that " + yourName +" (me) and " + yourBFName + " " + String.valueOf(percent) + "% BFF, try it with your friend or with me!\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName()+"\n\n";
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch(Exception e) {
                        }
                    }

                }
                return true;
            }
        });

    }
}
