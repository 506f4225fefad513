/*
 * Abstract action bar contract with a nested tab type, a menu visibility callback, and layout
 * params that add gravity to margin params. Only LayoutParams has code. Its gravity comes from
 * layout_gravity when built from XML, is set to a fixed value when built from a width and height,
 * is copied from the source when built from another LayoutParams, and otherwise stays NO_GRAVITY.
 */
package d.b.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

public abstract class ActionBar {

    public abstract void a(boolean show);

    public abstract Context getThemedContext();

    @Deprecated
    public abstract static class Tab {
        public abstract CharSequence getContentDescription();

        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getText();

        public abstract void select();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            // The typed array must be recycled after reading; a missing attribute leaves
            // NO_GRAVITY.
            TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            gravity = typedArray.getInt(R.styleable.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            typedArray.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Sized params are centered vertically at the start edge, unlike the NO_GRAVITY that
            // XML without the attribute gives.
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);

        }
    }

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean isVisible);
    }
}
