/*
 * Binds App items to rows of the more_list_item layout for a ListView, filling the name,
 * description and logo for each position.
 */
package com.nortetix.needlove;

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
        // Layout id 0 is passed because getView inflates and fills its own row layout instead of
        // relying on ArrayAdapter's default text binding.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Reuses the recycled row the ListView offers and inflates only when there is none;
        // attachToRoot is false because the ListView adds the row itself.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.more_list_item, parent, false);
        }
        App currentApp = getItem(position);
        TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
        appNameTextView.setText(currentApp.getmAppName());

        TextView detailedText = (TextView) listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());

        ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);
        // A resource id of 0 means no icon, so the logo is set to GONE and takes no space; VISIBLE
        // is set explicitly because a recycled row may have hidden it earlier.
        if (currentApp.getmImageResourceId() != 0) {
            logo.setImageResource(currentApp.getmImageResourceId());
            logo.setVisibility(View.VISIBLE);
        } else {
            logo.setVisibility(View.GONE);
        }

        return listItemView;
    }

}
