/*
 * Reuses the shared quiz.WallpaperTest, set up with this app's package name.
 */
package com.nortetix.needlove;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.needlove");
    }
}
