/*
 * Implements e_2 for one ScoreActivity: a passes the list and flag straight to its saveScreenshot,
 * while b hands this listener and both arguments to d_2.a.
 */
package com.zendeto.flaws.road.activity;

import f.b.a.d_2;

import java.util.List;

public final class ScoreActivityListener implements f.b.a.e_2 {
    public final ScoreActivity activity;

    public ScoreActivityListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void a(List permissions, boolean all) {
        this.activity.saveScreenshot(permissions, all);
    }

    @Override
    public void b(List permissions, boolean never) {
        d_2.a(this, permissions, never);
    }
}
