/*
 * Collects the player's name and starts the quiz with it as the YOUR_NAME extra. Pressing done
 * with a blank or whitespace-only name shows a toast and keeps the screen. Otherwise the quiz
 * starts, after the interstitial closes when one has loaded, or at once when none has. No score
 * extra is sent, because the first quiz screen starts its total at zero.
 */
package com.nortetix.jealous;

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

    EditText yourNameET;
    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);

        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The field is kept as a member so both the click handler and the ad callback read its
        // current text.
        yourNameET = (EditText)findViewById(R.id.your_name_et);

        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes a name of only spaces count as empty, but the name sent below is
                // the untrimmed text.
                if (yourNameET.getText().toString().trim().isEmpty()){
                    Toast.makeText(NamesActivity.this, "please fill all required items" , Toast.LENGTH_SHORT).show();
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The text is read when the ad closes, not when done was pressed,
                                // so it reflects the field's contents at that moment.
                                String yourName = yourNameET.getText().toString();

                                Intent i = new Intent(NamesActivity.this, QuizActivity.class);
                                i.putExtra("YOUR_NAME", yourName);
                                startActivity(i);
                            }
                        });
                    } else {
                        // Without a loaded ad, the name is read and the quiz started immediately,
                        // with the same extra as the callback path.
                        String yourName = yourNameET.getText().toString();

                        Intent i = new Intent(NamesActivity.this, QuizActivity.class);
                        i.putExtra("YOUR_NAME", yourName);
                        startActivity(i);
                    }
                }
            }
        });

    }
}
