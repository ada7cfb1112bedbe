/*
 * Saves bitmaps as image files with timestamped names and registers them with the media scanner.
 * saveBitmapToDefaultDir and saveBitmapToDir fill in JPEG at quality 100 and a generated name.
 */
package com.zendeto.flaws.road.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.zendeto.flaws.road.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static String createImageFileName(){
        // Gives "IMG_" plus the date-time, an underscore, a five-digit random number and ".jpg".
        return "IMG_" + FileUtils.createDefaultTimeName() + ".jpg";
    }

    /**
     * Writes the bitmap to filePath/fileName and asks the media scanner to index it. On a
     * compression or write error the error is printed and null is returned, with nothing scanned.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat compressFormat,
                                     String filePath, String fileName, int quality) {
        File file = new File(filePath, fileName);
        // The directory must already exist; otherwise opening the stream throws and null is
        // returned.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // A false return from compress is turned into an exception, so it takes the same null
            // path as a write error.
            if (!bitmap.compress(compressFormat, quality, fileOutputStream)) {
                throw new IOException("compress failed: " + file);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Reached only after the stream is closed, so the scanner sees the complete file.
        String path = file.getAbsolutePath();
        MediaUtils.scanFile(context, path);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + path);
        return path;
    }

    public static String saveBitmapToDefaultDir(Context context, Bitmap bitmap){
        return saveBitmapToDir(context, bitmap, App.getContext().getPicturesPath());
    }

    public static String saveBitmapToDir(Context context, Bitmap bitmap, String filePath) {
        return saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, filePath, createImageFileName(), 100);
    }
}
