/*
 * Inflates activity_main and starts NamesActivity on each tap of start_button, placing it above
 * this screen.
 */
package com.nortetix.singleornot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen and launcher: its start button opens NamesActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or start_button comes back null and setting
        // the listener throws.
        setContentView(R.layout.activity_main);

        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are sent because NamesActivity collects the name itself.
                Intent intent = new Intent(MainActivity.this, NamesActivity.class);
                startActivity(intent);
            }
        });
    }
}
