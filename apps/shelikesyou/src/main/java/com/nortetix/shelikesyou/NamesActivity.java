/*
 * Asks for the user's name and starts QuizActivity with it once it is not blank. When an
 * interstitial ad is loaded, it is shown first, and the start waits until it closes. A banner and
 * the interstitial are both requested in onCreate.
 */
package com.nortetix.shelikesyou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class NamesActivity extends AppCompatActivity {
    /**
     * The only input on this screen; it is checked and read inside the done listener.
     */
    EditText yourNameET;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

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
        // Loaded once here; if it is not ready when done is tapped, the quiz starts without it.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //----------------------------------------------------------------------------------------
        // Names AND next button
        //----------------------------------------------------------------------------------------

        yourNameET = (EditText) findViewById(R.id.your_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a name of only spaces count as empty, so "   " shows the toast
                // and nothing opens.
                if (yourNameET.getText().toString().trim().isEmpty()) {
                    Toast.makeText(NamesActivity.this, "please fill all required items", Toast.LENGTH_SHORT).show();
                } else {
                    // If the ad is loaded, the name is read and the quiz started only in
                    // onAdClosed; otherwise both happen at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The text is read when the ad closes and is not trimmed, so " Ann
                                // " is passed with its spaces.
                                String yourName = yourNameET.getText().toString();
                                Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                                // Only the name is sent; this screen sets no score extra.
                                intent.putExtra("YOUR_NAME", yourName);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Same as the ad branch, without the wait.
                        String yourName = yourNameET.getText().toString();
                        Intent intent = new Intent(NamesActivity.this, QuizActivity.class);
                        intent.putExtra("YOUR_NAME", yourName);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
