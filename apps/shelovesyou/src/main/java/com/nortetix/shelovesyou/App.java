/*
 * Plain value object for one entry in a list of apps, holding a name, a detail text, an image
 * resource ID and a package name, all set in the constructor and only read afterwards.
 */
package com.nortetix.shelovesyou;

public class App {

    private String mAppName;

    private String mDetailedText;

    /**
     * Zero means there is no image, and AppAdapter then hides the logo.
     */
    private int mImageResourceId;
    private String mPackageName;

    public App(String name, String detailedText, int imageResourceId, String packageName) {
        mAppName = name;
        mDetailedText = detailedText;
        mImageResourceId = imageResourceId;
        mPackageName = packageName;
    }

    public String getmAppName() {
        return mAppName;
    }

    public String getmPackageName() {
        return mPackageName;
    }

    /**
     * Return the image resource ID of the app.
     */
    public int getmImageResourceId() {
        return mImageResourceId;
    }

    public String getmDetailedText() {
        return mDetailedText;
    }
}
