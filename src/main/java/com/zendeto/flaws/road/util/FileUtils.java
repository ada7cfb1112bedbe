/*
 * Static file helpers: human-readable sizes, directory creation, a size read that returns 0 on any
 * failure, and timestamped names with a random five-digit suffix.
 */
package com.zendeto.flaws.road.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FileUtils {
    public static String formatSize(long size){
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if(size==0){
            return "0B";
        }
        // Units step by 1024, and "#.00" prints two decimals. For example, 512 gives "512.00B",
        // 1536 becomes 1.5 and gives "1.50KB", and 1048576 gives "1.00MB".
        if(size<1024){
            fileSizeString=df.format((double)size)+"B";
        }else if(size<1048576){
            fileSizeString=df.format((double)size/1024)+"KB";
        }else if(size<1073741824){
            fileSizeString=df.format((double)size/1048576)+"MB";
        }else{
            fileSizeString=df.format((double)size/1073741824)+"GB";
        }
        return fileSizeString;
    }


    public static boolean createDirectory(String path){
        File file = new File(path);
        if (!file.exists()){
            return file.mkdirs();
        }else if (file.isFile()){
            return file.mkdirs();
        }
        // An existing directory returns false, so false does not mean the path is missing.
        return false;
    }


    public static long getFileSize(File file) {
        long size = 0;
        try {
            if (file.exists()) {
                // Opening the stream makes an unreadable file throw. The catch then leaves size at
                // 0, so 0 covers missing, unreadable and empty files.
                FileInputStream fis = new FileInputStream(file);
                size = file.length();
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    public static String createDefaultTimeName(){
        return createTimeName("yyyyMMdd_HHmmss");
    }


    public static String createTimeName(String format){
        if (TextUtils.isEmpty(format)){
            format = "yyyyMMdd";
        }
        SimpleDateFormat dtFormat = new SimpleDateFormat(format, Locale.CHINA);
        // nextDouble lies in [0, 1), so the suffix runs from 10000 to 99999 and always has five
        // digits. Two calls in the same second can still produce the same name.
        int suffix = (int) (new Random().nextDouble() * 90000) + 10000;
        return dtFormat.format(Calendar.getInstance().getTime()) + "_" + suffix;
    }
}
