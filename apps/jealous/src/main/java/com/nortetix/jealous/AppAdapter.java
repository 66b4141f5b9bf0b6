package com.nortetix.jealous;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds App objects to more_list_item rows, reusing recycled views.
 */
public class AppAdapter extends ArrayAdapter<App> {
    private int mColorResourceID;

    public AppAdapter(Context context, ArrayList<App> words) {
        // Resource 0 is passed because getView inflates its own layout and never uses a default
        // one.
        super(context, 0, words);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Check if the existing view is being reused, otherwise inflate the view
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.more_list_item, parent, false);
        }

        // Get the {@link App} object located at this position in the list
        App currentApp = getItem(position);

        // Show the app's name
        TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
        appNameTextView.setText(currentApp.getmAppName());

        // Show the app's description
        TextView detailedText = (TextView) listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());

        // If the app has an icon resource ID, then display that image. Otherwise, hide the ImageView
        ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);
        // Resource IDs are never 0, so 0 serves as "no icon".
        if (currentApp.getmImageResourceId() != 0) {
            logo.setImageResource(currentApp.getmImageResourceId());
            // VISIBLE is set explicitly because a recycled row may have been set to GONE for an
            // earlier item.
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }

        return listItemView;
    }
}
