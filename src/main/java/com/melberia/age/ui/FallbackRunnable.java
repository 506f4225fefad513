package com.melberia.age.ui;

import app.shared.core.main.LoadResultTask;

public class FallbackRunnable extends LoadResultTask {
    public FallbackRunnable(MainActivity mainActivity, boolean z, MainActivity mainActivity2) {
        super(z, mainActivity2);
    }
}
