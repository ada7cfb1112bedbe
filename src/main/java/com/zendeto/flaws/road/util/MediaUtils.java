/*
 * Reads the device's audio, image and video entries from MediaStore and scans newly written files.
 * Each loader checks its arguments, then queries on a new thread with the most recently modified
 * entries first. It drops rows whose file is missing or has size 0, and for audio and video also
 * those whose duration is not positive or formats as "00:00". Each kept row fills a MediaModel
 * with flag 1, 0 or 2, and the list goes to the callback on the activity's UI thread. If the
 * activity, callback or cursor is null, the callback is never called.
 */
package com.zendeto.flaws.road.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zendeto.flaws.road.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaUtils {
    /**
     * Used both to build the selection and as its arguments, so the number of placeholders always
     * equals the number of arguments.
     */
    private static final String[] IMAGE_MIME_TYPES = {
            "image/jpeg",
            "image/png",
            "image/jpg",
            "image/bmp",
            "image/webp"
    };

    // builds "mime_type=? or mime_type=? ..." with one placeholder per type
    private static String buildMimeSelection(String[] mimeTypes) {
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE);
        // The loop adds one placeholder for each type after the first. For 5 types it runs 4
        // times, giving 5 "=?" joined by " or ". An empty array still yields one placeholder.
        for (int i = 0; i < mimeTypes.length - 1; i++) {
            selection.append("=? or ").append(MediaStore.MediaColumns.MIME_TYPE);
        }
        selection.append("=?");
        return selection.toString();
    }

    public static void loadAudios(final Activity activity, final MediaCallback callback) {
        if (activity == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        // Each call starts its own thread with no cancellation, and the thread keeps the activity
        // referenced until it finishes.
        new Thread(() -> {
            final ArrayList<MediaModel> musiclist = new ArrayList<>();
            String[] columnInfos = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.MIME_TYPE};
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // An empty selection with no arguments matches every audio row; DATE_MODIFIED desc
            // puts the newest first.
            Cursor cursor = activity.getContentResolver().query(uri, columnInfos, "", new String[]{}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    // getFileSize returns 0 for unreadable as well as empty files, so both are
                    // skipped.
                    long size = FileUtils.getFileSize(file);
                    if (size <= 0) {
                        continue;
                    }
                    long durationMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    if (durationMillis <= 0) {
                        continue;
                    }
                    String duration = formatDuration(durationMillis);
                    // Durations under one second pass the > 0 check but format as "00:00" and are
                    // dropped here. For example, 999 ms gives 0 s and is skipped, while 1000 ms
                    // gives "00:01" and is kept.
                    if (duration.equals("00:00")) {
                        continue;
                    }
                    MediaModel music = new MediaModel();
                    music.setPath(path);
                    music.setName(file.getName());
                    music.setSizeV(size);
                    music.setSize(FileUtils.formatSize(size));
                    music.setDuration(durationMillis, duration);
                    music.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                    music.setFlag(1);
                    musiclist.add(music);
                }
                // The cursor is closed before the list is posted, and the worker does not touch
                // the list afterwards, so from then on only the UI thread uses it.
                cursor.close();
                activity.runOnUiThread(() -> {
                    callback.onMediaLoaded(musiclist);
                });
            }
        }).start();
    }

    public static void loadImages(final Activity activity, final MediaCallback callback) {
        if (activity == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        new Thread(() -> {
            final ArrayList<MediaModel> mediaList = new ArrayList<>();
            String[] columnInfos = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Only the five listed MIME types match; images of other types are not returned.
            Cursor cursor = activity.getContentResolver().query(uri, columnInfos,
                    buildMimeSelection(IMAGE_MIME_TYPES),
                    IMAGE_MIME_TYPES, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long size = FileUtils.getFileSize(file);
                    if (size <= 0) {
                        continue;
                    }
                    MediaModel media = new MediaModel();
                    media.setPath(path);
                    media.setName(file.getName());
                    media.setSizeV(size);
                    media.setSize(FileUtils.formatSize(size));
                    media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    // Images carry no duration, so no duration filter applies to them.
                    media.setFlag(0);
                    mediaList.add(media);
                }
                cursor.close();
                activity.runOnUiThread(() -> {
                    callback.onMediaLoaded(mediaList);
                });
            }
        }).start();
    }

    public static void loadVideos(final Activity activity, final MediaCallback callback) {
        if (activity == null) {
            return;
        }

        if (callback == null) {
            return;
        }

        new Thread(() -> {
            final ArrayList<MediaModel> mediaList = new ArrayList<>();
            String[] columnInfos = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The same unfiltered query as for audio, newest first.
            Cursor cursor = activity.getContentResolver().query(uri, columnInfos, "", new String[]{}, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long size = FileUtils.getFileSize(file);
                    if (size <= 0) {
                        continue;
                    }
                    long durationMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    if (durationMillis <= 0) {
                        continue;
                    }
                    String duration = formatDuration(durationMillis);
                    // As for audio, clips shorter than one second are skipped.
                    if (duration.equals("00:00")) {
                        continue;
                    }
                    MediaModel media = new MediaModel();
                    media.setPath(path);
                    media.setName(file.getName());
                    media.setSizeV(size);
                    media.setSize(FileUtils.formatSize(size));
                    media.setDuration(durationMillis, duration);
                    media.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    media.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                    media.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                    // Flag 2 marks video, alongside 0 for images and 1 for audio.
                    media.setFlag(2);
                    mediaList.add(media);
                }
                cursor.close();
                activity.runOnUiThread(() -> {
                    callback.onMediaLoaded(mediaList);
                });
            }
        }).start();
    }

    public static void scanFile(Context context, String path) {
        // Null or empty paths return before any scan is started.
        if (TextUtils.isEmpty(path)){
            return;
        }
        // A null MIME type array lets the scanner infer the type from the file. When scanning
        // finishes, the callback sends ACTION_MEDIA_SCANNER_SCAN_FILE for the resulting uri, which
        // is null if the scan failed.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);
        });
    }
    
    public static String formatDuration(long duration) {
        // Integer division drops the sub-second part, and minutes are not wrapped into hours. For
        // example, 3725000 ms gives 3725 s, which is 62 minutes and 5 seconds, printed as "62:05".
        long seconds = duration / 1000;
        long minute = seconds / 60;
        seconds = seconds % 60;
        // A fixed locale keeps the digits the same on every device.
        return String.format(Locale.CHINA, "%02d:%02d", minute, seconds);
    }

    /**
     * Called at most once per load call, on the UI thread; the list it receives may be empty.
     */
    public interface MediaCallback {
        void onMediaLoaded(ArrayList<MediaModel> mediaList);
    }
}
