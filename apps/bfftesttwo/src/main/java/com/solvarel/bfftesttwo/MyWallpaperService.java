/*
 * Wallpaper service that hands out a base Engine with no overridden callbacks.
 */
package com.solvarel.bfftesttwo;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
