/*
 * Shows the quiz verdict. onCreate sets up a banner ad and an interstitial ad, binds the result
 * views and three image buttons, then picks a text, image and share message from the score band
 * that the incoming total falls in. On touch-down, each button swaps to a pressed background. On
 * touch-up it acts, going through the interstitial first when one has loaded and straight to its
 * action otherwise. Retry opens NamesActivity, home opens MainActivity, and share sends a
 * plain-text chooser. The share text lives in stringShare: it is set once in onCreate and read
 * later by the share handler.
 */
package com.quatera.lovetesttwo;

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
    int s;
    TextView mainText, secondText;
    ImageView imageView;
    ImageButton retryButton, shareButton, homeButton;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * If no score band matches, this keeps its initial value, and the shared text then holds only
     * the line breaks and the store link.
     */
    private String stringShare = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // The ad ids come from string resources. The interstitial is requested now so it may be
        // loaded by the time a button is released.
        MobileAds.initialize(ResultActivity.this, getResources().getString(R.string.APP_AD_ID));

        // load Admob banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(ResultActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        // Create ad request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        imageView = (ImageView) findViewById(R.id.image_result);
        mainText = (TextView) findViewById(R.id.main_result);
        secondText = (TextView) findViewById(R.id.second_text);
        retryButton = (ImageButton) findViewById(R.id.retry_button);
        shareButton = (ImageButton) findViewById(R.id.share_button);
        homeButton = (ImageButton) findViewById(R.id.home_button);

        // A touch listener is used instead of a click listener so it can draw the pressed state
        // itself. Because it returns true for every event, it consumes the whole gesture and the
        // button's own click handling never runs.
        retryButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touch-down only shows the pressed drawable; the navigation itself happens on
                // ACTION_UP.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);

                    // open next activity
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // A plain intent with no extras, so the next round starts without
                                // the previous score or names.
                                Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(ResultActivity.this, NamesActivity.class);
                        startActivity(intent);
                    }
                }

                // Returning true consumes every event, including those other than down and up.
                return true;
            }
        });

        homeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    homeButton.setBackgroundResource(R.drawable.rounded_home);

                    // open next activity
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // No extras are passed, so MainActivity receives nothing from this
                                // result.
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

        // get the info from the last activity
        Bundle bundle = getIntent().getExtras();
        // getInt gives 0 for a missing key, and 0 falls below every band.
        s = bundle.getInt("MY_SOMME");
        String yourName = bundle.getString("YOUR_NAME");
        String yourBFName = bundle.getString("YOUR_BF_NAME");

        // The bands are half-open ranges: [40,60), [60,80), [80,100), then 100 and above. For
        // example, a total of 60 fails the first test and lands in the second. Below 40 nothing
        // matches, so the texts and image stay as the layout sets them.
        if (s < 60 && s >= 40) {
            mainText.setText(yourName + " and " + yourBFName + ", You guys might last, but there's no telling for sure.");
            secondText.setText("you are facing a lot of troubles with your partner, try to talk to each other about that maybe you gonna fix your relationship!");
            imageView.setImageResource(R.drawable.r1);
            // The share message mentions only the partner's name and is phrased in the first
            // person for the sender.
            stringShare = "this app said that me and " + yourBFName + " might last together, but there's no telling for sure. try it and tell me about you.";
        } else if (s < 80 && s >= 60) {
            mainText.setText(yourName + " and " + yourBFName + ", all I can say to you is good luck.");
            secondText.setText("absolutely you have to work more about your relationship to keep it safe, try to talk more about it!" +
                    " You guys are going to have to try to stay together with all your mite.");
            imageView.setImageResource(R.drawable.r2);
            stringShare = "this app said that me and " + yourBFName + " we need luck to keep our relationship. try it and tell me about you.";
        } else if (s < 100 && s >= 80) {
            mainText.setText(yourName + " and " + yourBFName + ", You guys are forever lovers");
            secondText.setText("Whatever you guys are doing keep doing it. You guys will probably grow old together till you guys die.");
            stringShare = "this app said that me and " + yourBFName + " are forever lovers. try it and tell me about you.";
            imageView.setImageResource(R.drawable.r4);
        } else if (s >= 100) {
            mainText.setText(yourName + " and " + yourBFName + ", You guys are forever lovers <3 ");
            secondText.setText("Your LOVE is awakens the soul; " +
                    "it makes you reach for more, that plants the fire in your hearts and brings peace to your minds." +
                    " That’s what I hope for you you forever.");
            imageView.setImageResource(R.drawable.r3);
            stringShare = "this app said that me and " + yourBFName + " are forever lovers <3. try it and tell me about you.";
        }

        // stringShare is read only on release, so the shared text is always the one chosen by the
        // band test above.
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    shareButton.setBackgroundResource(R.drawable.rounded_share);

                    // share
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Any exception from building or starting the chooser is caught
                                // and dropped, so a failed share leaves this screen unchanged.
                                try {
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                                    // The message is a line break, the band text, a blank line,
                                    // then the store listing link built from getPackageName().
                                    String sAux = "\n" + stringShare + "\n\n";
                                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                                    startActivity(Intent.createChooser(i, "choose one"));
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        // The same share as after the ad, run immediately when no interstitial is
                        // loaded.
                        try {
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                            String sAux = "\n" + stringShare + "\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, "choose one"));
                        } catch (Exception e) {
                        }
                    }
                }

                return true;
            }
        });
    }
}
