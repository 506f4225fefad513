/*
 * Passes the failure flag and activity to LoadResultTask, for showFallback's UI-thread post.
 */
package com.melberia.age.ui;

import app.shared.core.main.LoadResultTask;

public class FallbackRunnable extends LoadResultTask {
    public FallbackRunnable(MainActivity mainActivity, boolean failed, MainActivity activity) {
        super(failed, activity);
    }
}
