/*
 * Binds a list of App objects to rows of the more_list_item layout, reusing row views and filling
 * in the name, detail text and an optional logo for each position.
 */
package com.nortetix.inlove;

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
    public AppAdapter(Context context, ArrayList<App> apps){
        // Passes 0 as the row layout resource because getView inflates its own layout instead of
        // using ArrayAdapter's default.
        super(context, 0, apps);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        if(listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.more_list_item, parent, false);
        }
            App currentApp = getItem(position);
            TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
            appNameTextView.setText(currentApp.getmAppName());
            TextView detailedText = (TextView) listItemView.findViewById(R.id.detailed_text);
            detailedText.setText(currentApp.getmDetailedText());
            ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);
            // A resource id of 0 hides the logo. Setting VISIBLE explicitly matters because a
            // reused row may have been hidden for an earlier item.
            if(currentApp.getmImageResourceId() != 0) {
                logo.setImageResource(currentApp.getmImageResourceId());
                logo.setVisibility(View.VISIBLE);
            }else{
                logo.setVisibility(View.GONE);
            }
        return listItemView;
    }
}
