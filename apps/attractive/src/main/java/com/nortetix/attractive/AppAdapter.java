package com.nortetix.attractive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * {@link AppAdapter} is an {@link ArrayAdapter} that can provide the layout for each list
 * item based on a data source, which is a list of {@link App} objects.
 */
public class AppAdapter extends ArrayAdapter<App> {

    private int mColorResourceID ;

    /**
     * Create a new {@link AppAdapter} object.
     *
     * @param context        is used to inflate the layout view
     * @param apps is a list of {@link App} objects to display in a list
     */
    public AppAdapter(Context context, ArrayList<App> apps) {
        // The layout resource is 0 because getView is overridden and inflates more_list_item
        // itself, so the base class's default inflation is bypassed.
        super(context, 0, apps);
    }

    /**
     * Provide a view for an Adapter View (ListView, GridView, etc.)
     *
     * @param position    is the position in the list of data that should be displayed in the
     *                    list item view.
     * @param convertView is the recycled view to populate.
     * @param parent      is the parent ViewGroup that is used for inflation.
     * @return the View for the position in the AdapterView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Check if the existing view is being reused, otherwise inflate the view
        View listItemView = convertView;
        // convertView is a recycled row from the ListView. Reusing it avoids inflating a new
        // layout for every row scrolled into view. Every field below is overwritten, so nothing
        // from the previous row is left showing.
        if (listItemView == null) {
            // attachToRoot is false because the ListView adds the row itself. parent is passed
            // only to supply its layout params.
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.more_list_item, parent, false);
        }

        // Get the {@link App} object located at this position in the list
        App currentApp = getItem(position);

        // Find the TextView in the more_list_item.xml layout with the ID app_name_text_view.
        TextView appNameTextView = (TextView) listItemView.findViewById(R.id.app_name_text_view);
        // Get the app name from the currentApp object and set this text on the TextView.
        appNameTextView.setText(currentApp.getmAppName());

        //detailed text
        TextView detailedText = (TextView)listItemView.findViewById(R.id.detailed_text);
        detailedText.setText(currentApp.getmDetailedText());


        // Find the ImageView in the more_list_item.xml layout with the ID logo.
        ImageView logo = (ImageView) listItemView.findViewById(R.id.logo);

        // Get the image resource ID from the currentApp object and set the image, or hide the view if there is none
        if (currentApp.getmImageResourceId() != 0){
            // Visibility is set on both branches because a recycled row keeps the state left by
            // its previous app. A row hidden for an app without an icon must be made visible again
            // here.
            logo.setImageResource(currentApp.getmImageResourceId());
            logo.setVisibility(View.VISIBLE);
        }
        else {
            logo.setVisibility(View.GONE);
        }




        // Return the whole list item layout (containing 2 TextViews and an ImageView)
        // so that it can be shown in the ListView
        return listItemView;
    }
}
