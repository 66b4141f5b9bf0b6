/*
 * Shows the final verdict for two names, based on the total quiz score, and offers retry, home and
 * share actions. onCreate reads the score and names from the launching intent. It maps the score
 * to one of four bands, and each band sets the headline, the description and the image and stores
 * its percentage for sharing. Each of the three image buttons uses a touch listener that swaps in
 * a pressed background on down, restores it on up and then acts. Each action runs after a ready
 * interstitial closes, or at once when none is loaded.
 */
package com.solvarel.bfftesttwo;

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
    TextView mainText,secondText;
    ImageButton homeButton,retryButton,shareButton;
    ImageView imageView;
    /**
     * Total received as MY_SOMME; it selects the result band.
     */
    int s;
    // The percentage of the score's band, as the headline shows it.
    int percent;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        MobileAds.initialize(this,getResources().getString(R.string.APP_AD_ID));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // One interstitial, requested once here, serves all three buttons.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        imageView = (ImageView) this.findViewById(R.id.image_result);
        mainText = (TextView) this.findViewById(R.id.main_result);
        secondText = (TextView) this.findViewById(R.id.second_text);
        retryButton = (ImageButton) this.findViewById(R.id.retry_button);
        shareButton = (ImageButton) this.findViewById(R.id.share_button);
        homeButton = (ImageButton) this.findViewById(R.id.home_button);

        // A touch listener rather than a click listener, so the background can change on press and
        // on release. Returning true consumes every event, so no click handling on the button
        // runs.
        retryButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only down and up are acted on; any other action just returns true.
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry_pressed);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    retryButton.setBackgroundResource(R.drawable.rounded_retry);


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Retry opens the names screen to start a new test. No intent
                                // flags are set and this activity is not finished.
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
        homeButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    homeButton.setBackgroundResource(R.drawable.rounded_home_pressed);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    homeButton.setBackgroundResource(R.drawable.rounded_home);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // Home goes to MainActivity, the same way retry goes to the names
                                // screen.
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

        // As on the quiz screens, the intent must carry extras. The names are read before the
        // share listener is built because its text captures them.
        Bundle extras = getIntent().getExtras();
        s = extras.getInt("MY_SOMME");
        final String yourName = extras.getString("YOUR_NAME");
        final String yourBFName = extras.getString("YOUR_BF_NAME");

        // Bands: 40-59 gives 25, 60-79 gives 50, 80-99 gives 75, and 100 or more gives 100. For
        // example, 62 lands in 60-79 and shows 50%. A total under 40 matches no branch, so percent
        // keeps its default of 0 and the three views keep what the layout gave them.
        if (s < 60 && s >= 40) {
            percent = 25;
            mainText.setText(yourName + " and " + yourBFName + " 25% BFF - You're Close Friends.");
            secondText.setText("So maybe they're kinda cute, but it doesn't seem like they're putting out the signals you want, so you might want to leave it alone for now and focus on getting to know them better first.");
            imageView.setImageResource(R.drawable.r1);
        }
        else if (s < 80 && s >= 60) {
            percent = 50;
            mainText.setText(yourName + " and " + yourBFName + " 50% BFF - You Should Give It a Shot!");
            secondText.setText("Your BFF likes being around you, that's for sure! Whether or not they like you like that is a different question.");
            imageView.setImageResource(R.drawable.r2);
        }
        else if (s < 100 && s >= 80) {
            percent = 75;
            mainText.setText(yourName + " and " + yourBFName + " 75% BFF - your Love is very STRONG");
            secondText.setText("He’s a keeper. You’ve managed to find a true match who’s supercute and supersweet. you love each other a really epic LOVE!");
            imageView.setImageResource(R.drawable.r3);
        }
        else if (s >= 100) {
            percent = 100;
            mainText.setText(yourName + " and " + yourBFName + " 100% BFF - It’s L-O-V-E" );
            secondText.setText("Your LOVE is awakens the soul; it makes you reach for more, that plants the fire in your hearts and brings peace to your minds. That’s what I hope for you you forever.");
            imageView.setImageResource(R.drawable.r4);
        }

        // Sharing reads the percent field when it runs, so it always uses the band chosen above.
        shareButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    shareButton.setBackgroundResource(R.drawable.rounded_share_pressed);
                }
                else if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    shareButton.setBackgroundResource(R.drawable.rounded_share);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                try {
                                    // Plain-text ACTION_SEND through a chooser lets the user pick
                                    // any app that takes shared text. The empty catch discards any
                                    // failure, which leaves the user on this screen.
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                                    // The band percentage, as on the screen: a total of 85 is
                                    // shared as "75% BFF".
                                    String sAux = "\nthis app said that " + yourName + " (me) and " + yourBFName + " " + percent
                                            + "% BFF, try it with your friend or with me!\n\n";
                                    // Adds a store link built from this app's package name.
                                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                                    startActivity(Intent.createChooser(i, ("choose one")));
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        // Same share intent as in onAdClosed, sent immediately because no
                        // interstitial is loaded.
                        try {
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_SUBJECT, "BFF Test");
                            String sAux = "\nthis app said that " + yourName + " (me) and " + yourBFName + " " + percent
                                    + "% BFF, try it with your friend or with me!\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                            i.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(i, ("choose one")));
                        } catch (Exception e) {
                        }
                    }
                }
                return true;
            }
        });
    }
}
