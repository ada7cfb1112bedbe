/*
 * A plain holder for one media store file. It keeps the size both as a number and as text, and the
 * duration both as a number and as display text.
 */
package com.zendeto.flaws.road.entity;

/**
 * One media store file. flag: 0 image, 1 audio, 2 video.
 */
public class MediaModel {
    private String path;
    private String name;
    /**
     * sizeV is the raw size and size is its display text. They are set by separate setters, so
     * nothing here keeps the two in step.
     */
    private long sizeV;
    private String size;
    private long duration;
    private String durationText;
    private String mimeType;
    private int width;
    private int height;
    private int flag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSizeV() {
        return sizeV;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationText() {
        return durationText;
    }

    /**
     * The duration and its text can only be set together, so they are always set as a pair.
     */
    public void setDuration(long duration, String durationText) {
        this.duration = duration;
        this.durationText = durationText;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
