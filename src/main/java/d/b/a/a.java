package d.b.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

public abstract class a {

    public abstract void a(boolean show);

    public abstract Context b();

    @Deprecated
    public abstract static class c_2 {
        public abstract CharSequence a();

        public abstract View b();

        public abstract Drawable c();

        public abstract CharSequence d();

        public abstract void e();
    }

    public static class a_2 extends ViewGroup.MarginLayoutParams {
        public int a = Gravity.NO_GRAVITY;

        public a_2(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            a = typedArray.getInt(R.styleable.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            typedArray.recycle();
        }

        public a_2(int width, int height) {
            super(width, height);
            this.a = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public a_2(a_2 source) {
            super(source);
            this.a = source.a;
        }

        public a_2(ViewGroup.LayoutParams source) {
            super(source);

        }
    }

    public interface b {
        void a(boolean isVisible);
    }
}
