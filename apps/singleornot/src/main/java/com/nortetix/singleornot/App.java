/*
 * Holds one listed app's name, description, drawable resource id and package name, set in the
 * constructor and read through getters; AppAdapter shows the first three and MoreAppsActivity
 * builds store links from the package name.
 */
package com.nortetix.singleornot;

public class App {

    private String mAppName;
    private String mDetailedText;
    /**
     * A value of 0 means no image; AppAdapter then hides the logo view.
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

    public int getmImageResourceId() {
        return mImageResourceId;
    }
    public String getmDetailedText() {
        return mDetailedText;
    }
}
