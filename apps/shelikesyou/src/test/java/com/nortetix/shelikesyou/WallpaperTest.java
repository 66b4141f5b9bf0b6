/*
 * Points the shared quiz.WallpaperTest base at this app's package name.
 */
package com.nortetix.shelikesyou;

public class WallpaperTest extends quiz.WallpaperTest {

    public WallpaperTest() {
        super("com.nortetix.shelikesyou");
    }
}
