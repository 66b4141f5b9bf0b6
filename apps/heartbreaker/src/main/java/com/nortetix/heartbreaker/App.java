/*
 * Holds an app's display name, image resource id and package name, set once in the constructor and
 * only read through getters.
 */
package com.nortetix.heartbreaker;

public class App {
    private String mAppName ;
    private String mPackageName;
    private int mImageResourceId;

    /**
     * Arguments come as name, image id, package name, not in field order.
     */
    public App (String name , int imageId , String packageName){
        mAppName = name;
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
}
