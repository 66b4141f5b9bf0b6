/*
 * Turns each App in the adapter's list into a more_list_item row, filling the name and description
 * texts and a logo that is shown only when the app's image resource id is nonzero.
 */
package com.nortetix.singleornot;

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

    public AppAdapter(Context context, ArrayList<App> phrases) {
        // Passing 0 as the layout resource is harmless because getView is overridden and inflates
        // each row itself.
        super(context, 0, phrases);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // A recycled row from the ListView is reused; only a null convertView triggers inflation,
        // with attachToRoot false so the ListView adds the row itself.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.more_list_item, parent, false);
        }

        App currentApp = getItem(position);

        TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
        appNameTextView.setText(currentApp.getmAppName());

        TextView detailedText = (TextView) listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());

        ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);
        // Both branches set visibility because recycled rows keep the previous item's state, so a
        // row whose logo was hidden would otherwise stay hidden.
        if(currentApp.getmImageResourceId() != 0){
            logo.setImageResource(currentApp.getmImageResourceId());
            logo.setVisibility(View.VISIBLE);
        }else{
            logo.setVisibility(View.GONE);
        }

        return listItemView;
    }
}
