/*
 * Runs the shared live wallpaper test against this app's package.
 */
package com.nortetix.singleornot;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.singleornot");
    }
}
