package com.zendeto.flaws.road.adapter;

/**
 * Saved results, shown like the scorer's snapshots but with the date.
 */
public class HistoryAdapter extends ScoreAdapter {
    public HistoryAdapter() {
        super("yyyy-MM-dd HH:mm");
    }
}
