/*
 * Tests the MediaUtils loaders against a fake media provider, along with the size and duration
 * formatters and the bitmap saver. Store keeps two in-memory SQLite tables. row() writes a real
 * file of a given size plus a row pointing at it, and load() runs a loader on a new activity and
 * pumps the main looper until the callback delivers a list on the main thread. The expected
 * strings show which rows each loader drops and the order of the rest.
 */
package com.zendeto.flaws.road.util;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.zendeto.flaws.road.entity.MediaModel;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Registered under the media authority, so MediaStore URIs reach it; the second path segment,
     * images or audio, names the table.
     */
    public static class Store extends ContentProvider {
        /**
         * create(null) opens an in-memory database that lasts as long as this provider.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);

        public boolean onCreate() {
            db.execSQL("create table images(_data, mime_type, width, height, duration, date_modified)");
            // images is still empty here, so audio copies its six columns and no rows.
            db.execSQL("create table audio as select * from images");
            return true;
        }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Projection, selection, arguments and sort order from the loader go to SQLite
            // unchanged, so filtering and ordering come from the loader.
            return db.query(u.getPathSegments().get(1), p, s, a, null, null, o);
        }

        public Uri insert(Uri u, ContentValues v) { return null; }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private Store store;

    /** A media row; its file has that many bytes (-1: none). */
    private void row(String name, int bytes, String mime, long ms, long date) throws Exception {
        File f = new File(tmp.getRoot(), name);
        // -1 writes no file, so the row points at a missing path; 0 writes an empty file.
        if (bytes >= 0) Files.write(f.toPath(), new byte[bytes]);
        // Audio MIME types go to the audio table and all others to images; every row is 640 by
        // 480.
        store.db.execSQL("insert into " + (mime.startsWith("audio") ? "audio" : "images") + " values(?,?,640,480,?,?)",
                new Object[]{f.getPath(), mime, ms, date});
    }

    /** Waits for the loader's thread; takes the list given on the main thread. */
    private static List<MediaModel> load(BiConsumer<Activity, MediaUtils.MediaCallback> loader) throws Exception {
        var got = new AtomicReference<List<MediaModel>>();
        loader.accept(Robolectric.buildActivity(Activity.class).setup().get(), list -> {
            // Only a list delivered on the main thread is kept; a callback on any other thread
            // leaves got null.
            if (Thread.currentThread() == getMainLooper().getThread()) got.set(list);
        });
        // Up to 1000 rounds of 10 ms, about 10 s, which gives the worker time to post its result
        // and idle() time to run it.
        for (int i = 0; got.get() == null && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return got.get();
    }

    private static String text(List<MediaModel> l) {
        return l.stream().map(m -> m.getName() + " " + m.getSize() + " " + m.getDurationText() + " "
                + m.getMimeType() + " " + m.getHeight() + " " + m.getFlag()).collect(Collectors.joining(", "));
    }

    @Test
    public void loadsNewestFirstSkippingGoneEmptyAndShortFiles() throws Exception {
        // Needed before row(), which writes through store.db.
        store = Robolectric.setupContentProvider(Store.class, "media");
        row("a.jpg", 10, "image/jpeg", 0, 3);
        row("gone.png", -1, "image/png", 0, 5);
        row("empty.png", 0, "image/png", 0, 6);
        row("b.png", 2000, "image/png", 0, 4);
        row("c.gif", 10, "image/gif", 0, 7);
        row("long.mp3", 5, "audio/mp3", 61000, 2);
        row("short.mp3", 5, "audio/mp3", 999, 5);
        row("gone.mp3", -1, "audio/mp3", 5000, 6);
        row("sec.mp3", 5, "audio/mp3", 1000, 3);

        List<MediaModel> images = load(MediaUtils::loadImages);
        // gone.png has no file, empty.png has zero bytes and c.gif, though newest, is dropped by
        // its type; b.png (date 4) then precedes a.jpg (3). 2000 B is 2000/1024 = 1.95KB.
        assertEquals("b.png 1.95KB null image/png 480 0, a.jpg 10.00B null image/jpeg 480 0", text(images));
        assertEquals(new File(tmp.getRoot(), "b.png").getPath(), images.get(0).getPath());
        // short.mp3 is under one second and gone.mp3 has no file; sec.mp3 (date 3) then precedes
        // long.mp3 (2). 61000 ms shows as 01:01, and audio reports height 0.
        assertEquals("sec.mp3 5.00B 00:01 audio/mp3 0 1, long.mp3 5.00B 01:01 audio/mp3 0 1",
                text(load(MediaUtils::loadAudios)));
    }

    @Test
    public void formatsSizesAndDurationsAtTheirEdges() throws Exception {
        // 0 is written without decimals, while 1023 stays in bytes; each unit begins at a multiple
        // of 1024.
        assertEquals("0B", FileUtils.formatSize(0));
        assertEquals("1023.00B", FileUtils.formatSize(1023));
        assertEquals("1.00KB", FileUtils.formatSize(1024));
        assertEquals("1.00MB", FileUtils.formatSize(1048576));
        assertEquals("1.00GB", FileUtils.formatSize(1073741824));
        File big = tmp.newFile();
        // 3 << 30 is 3,221,225,472 bytes, more than an int holds, so getFileSize has to return the
        // length as a long.
        try (var r = new RandomAccessFile(big, "rw")) { r.setLength(3L << 30); }
        assertEquals("3.00GB", FileUtils.formatSize(FileUtils.getFileSize(big)));
        // 3725000 ms is 3725 s = 62 min 5 s; minutes are not rolled into hours.
        assertEquals("62:05", MediaUtils.formatDuration(3725000));
    }

    @Test
    public void savesABitmapAsAJpegInTheAppsPictureFolder() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "计分板");
        // The folder must not exist yet, so the saver has to create it.
        assertFalse(dir.exists());
        String path = ImageUtils.saveBitmapToDefaultDir(Robolectric.buildActivity(Activity.class).get(),
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        File f = new File(path);
        assertEquals(dir, f.getParentFile());
        assertTrue(f.getName().matches("IMG_\\d{8}_\\d{6}_\\d{5}\\.jpg"));
        // A JPEG starts with the bytes FF D8, so the second byte shows the bitmap was written as
        // JPEG.
        assertEquals((byte) 0xD8, Files.readAllBytes(f.toPath())[1]);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        // A folder that does not exist gives null and nothing is scanned, so the scanned list
        // still holds one path.
        assertNull(ImageUtils.saveBitmapToDir(Robolectric.buildActivity(Activity.class).get(),
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), new File(dir, "missing").getPath()));
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }
}
