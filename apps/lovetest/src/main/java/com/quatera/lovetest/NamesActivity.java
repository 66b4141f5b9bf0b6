/*
 * Collects two names, shows a banner ad, and then opens QuizActivity with both names as extras.
 * The done button first requires both fields to be non-blank after trimming; otherwise it only
 * shows a toast. If an interstitial is ready, it is shown and the hand-off waits until the user
 * closes it; if not, the hand-off happens at once. Both paths send the same YOUR_NAME and
 * YOUR_BF_NAME keys, which the quiz screens read back and pass along.
 */
package com.quatera.lovetest;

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
     * Loaded once in onCreate. Whether it is ready at click time decides if the done button goes
     * on directly or waits for the ad to close.
     */
    private InterstitialAd mInterstitialAd;
    EditText yourNameET,yourBFNameET;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);
        MobileAds.initialize(this, getResources().getString(R.string.APP_AD_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.APP_AD_INTER));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        yourNameET=findViewById(R.id.your_name_et);
        yourBFNameET=findViewById(R.id.your_bf_name_et);
        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming only affects this check: a name made only of spaces is rejected, but
                // the text sent on keeps any leading or trailing spaces.
                if (!yourNameET.getText().toString().trim().isEmpty() && !yourBFNameET.getText().toString().trim().isEmpty()){
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        // On this path the listener is the only route to QuizActivity, so the next
                        // screen opens only after the ad is closed.
                        mInterstitialAd.setAdListener(new AdListener(){

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                String yourName=yourNameET.getText().toString();
                                String yourBFName=yourBFNameET.getText().toString();
                                Intent intent=new Intent(NamesActivity.this,QuizActivity.class);
                                intent.putExtra("YOUR_NAME",yourName);
                                intent.putExtra("YOUR_BF_NAME",yourBFName);
                                startActivity(intent);
                            }
                        });

                    } else {
                        // These are the same extras as on the ad path; the key strings must match
                        // what QuizActivity reads in its onCreate.
                        String yourName=yourNameET.getText().toString();
                        String yourBFName=yourBFNameET.getText().toString();
                        Intent intent=new Intent(NamesActivity.this,QuizActivity.class);
                        intent.putExtra("YOUR_NAME",yourName);
                        intent.putExtra("YOUR_BF_NAME",yourBFName);
                        startActivity(intent);
                    }
                }
                else{
                    Toast.makeText(NamesActivity.this,"please fill all required items",Toast.LENGTH_SHORT).show();
                }



            }
        });
    }
}
