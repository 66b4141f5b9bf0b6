package com.quatera.lovetesttwo;

import android.service.wallpaper.WallpaperService;

/**
 * onCreateEngine returns null here, so this service supplies no Engine.
 */
public class MyWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return null;
    }
}
