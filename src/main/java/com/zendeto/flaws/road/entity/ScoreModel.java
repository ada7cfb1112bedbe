/*
 * Stores one score snapshot as a LitePal row: the two team names, the two scores as text, when it
 * was taken, and the sport title in type.
 */
package com.zendeto.flaws.road.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One score snapshot; saved ones are the history. type holds the sport's title.
 */
public class ScoreModel extends LitePalSupport {
    private int id;
    /**
     * The scores are strings, so ScoreAdapter shows them exactly as stored.
     */
    private String team1score;
    private String team2score;
    /**
     * ScoreAdapter reads this as milliseconds since the epoch when it formats the row's time.
     */
    private long time;
    private String team1name;
    private String team2name;
    private String type;

    /**
     * The empty constructor lets a row be built first and then filled through the setters.
     */
    public ScoreModel() {
    }

    /**
     * This is the only place id is set; the class has no getter or setter for it.
     */
    public ScoreModel(int id, String team1score, String team2score, long time, String team1name, String team2name, String type) {
        this.id = id;
        this.team1score = team1score;
        this.team2score = team2score;
        this.time = time;
        this.team1name = team1name;
        this.team2name = team2name;
        this.type = type;
    }

    public String getTeam1score() {
        return team1score;
    }

    public void setTeam1score(String team1score) {
        this.team1score = team1score;
    }

    public String getTeam2score() {
        return team2score;
    }

    public void setTeam2score(String team2score) {
        this.team2score = team2score;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTeam1name() {
        return team1name;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public String getTeam2name() {
        return team2name;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
