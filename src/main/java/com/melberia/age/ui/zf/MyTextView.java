package com.melberia.age.ui.zf;

import android.content.Context;
import android.util.AttributeSet;

import com.BaseTextView;

public class MyTextView extends BaseTextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
