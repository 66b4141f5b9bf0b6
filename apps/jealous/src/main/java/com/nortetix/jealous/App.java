package com.nortetix.jealous;

/**
 * One row of the more-apps list. Fields are set once in the constructor and have no setters.
 */
public class App {

    /** Display name of the app */
    private String mAppName;

    /** Short description of the app */
    private String mDetailedText;

    /** Image resource ID for the app's icon */
    private int mImageResourceId;

    /** Package name of the app, used to open its store page */
    private String mPackageName;

    /**
     * Create a new App object.
     *
     * @param name is the display name of the app
     * @param detailedText is the short description of the app
     * @param imageId is the icon's image resource ID
     * @param packageName is the app's package name
     */
    public App(String name, String detailedText, int imageId, String packageName) {
        // An image ID of 0 means no icon, and AppAdapter then hides the ImageView.
        mAppName = name;
        mDetailedText = detailedText;
        mImageResourceId = imageId;
        mPackageName = packageName;
    }

    /**
     * Get the display name of the app.
     */
    public String getmAppName() {
        return mAppName;
    }

    /**
     * Get the package name of the app.
     */
    public String getmPackageName() {
        return mPackageName;
    }

    /**
     * Get the image resource ID of the app's icon.
     */
    public int getmImageResourceId() {
        return mImageResourceId;
    }

    /**
     * Get the description of the app.
     */
    public String getmDetailedText() {
        return mDetailedText;
    }
}
