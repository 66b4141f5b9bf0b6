/*
 * Immutable record of one listed app (name, detail text, drawable resource id, package name), set
 * once in the constructor and read through the getters AppAdapter uses.
 */
package com.nortetix.inlove;

public class App {
    private String mAppName;
    private String mDetailedText;
    /**
     * Zero means no image, and AppAdapter then hides the logo view.
     */
    private int mImageResourceId;
    private String mPackageName;
    public App(String name, String detailedText, int imageId, String packageName){
        mAppName = name;
        mDetailedText = detailedText;
        mImageResourceId = imageId;
        mPackageName = packageName;
    }
    public String getmAppName(){
        return mAppName;
    }
    public String getmPackageName(){return mPackageName;}
    public int getmImageResourceId() {return mImageResourceId;}
    public String getmDetailedText(){return mDetailedText;}
}
