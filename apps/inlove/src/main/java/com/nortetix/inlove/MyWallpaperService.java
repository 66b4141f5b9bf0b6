/*
 * Live wallpaper service that hands the system a plain, unmodified Engine.
 */
package com.nortetix.inlove;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
