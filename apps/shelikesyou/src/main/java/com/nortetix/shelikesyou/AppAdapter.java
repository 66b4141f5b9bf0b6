/*
 * Turns each App in the list into a row of the more-apps ListView, reusing recycled rows, and
 * fills in the name, description and, when one is set, the logo.
 */
package com.nortetix.shelikesyou;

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
        // Passes 0 as the layout resource because getView inflates more_list_item itself.
        super(context, 0, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Inflates only when no recycled row is given. attachToRoot is false because the ListView
        // adds the row itself.
        if (listItemView == null){
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.more_list_item, parent , false);
        }



        // Because recycled rows keep their old content, every field below is set on each call.
        App currentApp = getItem(position);

        TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
        appNameTextView.setText(currentApp.getmAppName());

        TextView detailedText = (TextView) listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());

        ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);
        // a resource id of 0 means the app has no image
        if(currentApp.getmImageResourceId() != 0){
            logo.setImageResource(currentApp.getmImageResourceId());
            logo.setVisibility(View.VISIBLE);
        }else{
            // GONE hides the image and frees its space, and it also clears a logo left on a
            // recycled row.
            logo.setVisibility(View.GONE);
        }
        return listItemView;
    }
}
