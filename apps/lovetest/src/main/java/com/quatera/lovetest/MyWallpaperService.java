/*
 * Provides a live wallpaper service whose engines are plain WallpaperService.Engine objects with
 * no added drawing.
 */
package com.quatera.lovetest;

import android.service.wallpaper.WallpaperService;

public class MyWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
