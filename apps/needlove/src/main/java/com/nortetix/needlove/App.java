/*
 * Holds one listed app's name, description, drawable id and package name, set once in the
 * constructor and only read afterwards, by AppAdapter and MoreAppsActivity.
 */
package com.nortetix.needlove;

public class App {

    private String mAppName;
    private String mDetailedText;
    /**
     * Zero means the app has no icon; AppAdapter then hides the logo.
     */
    private int mImageResourceId;
    private String mPackageName;

    public App(String name, String detailedText, int imageId, String packageName) {
        mAppName = name;
        mDetailedText = detailedText;
        mImageResourceId = imageId;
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
