/*
 * Runs the shared quiz.WallpaperTest checks against this app's package name.
 */
package com.nortetix.jealous;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.jealous");
    }
}
