package com.quatera.lovetesttwo;

import android.service.wallpaper.WallpaperService;

/**
 * onCreateEngine supplies the plain Engine, which draws nothing of its own.
 */
public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
