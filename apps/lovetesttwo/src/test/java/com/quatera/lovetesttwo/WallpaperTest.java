/*
 * Runs the shared wallpaper test against this app's package.
 */
package com.quatera.lovetesttwo;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.quatera.lovetesttwo");
    }
}
