package com.nortetix.attractive;

/**
 * {@link App} represents an app shown in the "more apps" list.
 * It contains the app name, a short description, an icon and the package name.
 */
public class App {

    /**
     * App name
     */
    private String mAppName ;
    /**
     * Short description shown under the app name in each list row.
     */
    private String mDetailedText ;
    /**
     * Store package id; MoreAppsActivity builds the store link from it.
     */
    private String mPackageName ;


    /**
     * Image resource ID for the app icon
     */
    private int mImageResourceId;


    /**
     * Create a new App object.
     *
     * @param name            is the app name
     * @param detailedText    is the app detailed text
     * @param imageResourceId is the drawable resource ID for the app icon
     * @param packageName     is the package name of the app
     */
    public App(String name, String detailedText, int imageResourceId,String packageName) {
        mAppName = name;
        mDetailedText = detailedText;
        // A resource ID of 0 means there is no icon, and AppAdapter then hides the image view.
        mImageResourceId = imageResourceId;
        mPackageName = packageName ;
    }





    /**
     * Get the app name.
     */
    public String getmAppName() {
        return mAppName;
    }


    public String getmPackageName() {
        return mPackageName;
    }


    /**
     * Return the image resource ID of the app icon.
     */
    public int getmImageResourceId() {
        return mImageResourceId;
    }





    public String getmDetailedText() {
        return mDetailedText;
    }

}
