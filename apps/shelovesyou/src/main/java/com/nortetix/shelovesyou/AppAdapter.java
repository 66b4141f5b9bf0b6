/*
 * Renders App objects as rows of more_list_item, filling the name and detail text views and
 * showing or hiding the logo based on each App's image resource ID.
 */
package com.nortetix.shelovesyou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AppAdapter extends ArrayAdapter<App> {

    private int mColorResourceID;

    public AppAdapter(Context context, ArrayList<App> apps) {
        // The layout ID 0 is not used for rows, because getView inflates more_list_item itself.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Reuses a recycled row when the list supplies one and inflates a new row only when none
        // is available.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.more_list_item, parent, false);
        }

        App currentApp = getItem(position);

        TextView appNameTextView = listItemView.findViewById(R.id.app_name_text_view);
        appNameTextView.setText(currentApp.getmAppName());

        TextView detailedText = listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());

        ImageView logo = listItemView.findViewById(R.id.logo);
        if (currentApp.getmImageResourceId() != 0) {
            logo.setImageResource(currentApp.getmImageResourceId());
            // VISIBLE is set again because a recycled row may still be GONE from an earlier App
            // that had no image.
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }

        return listItemView;
    }
}
