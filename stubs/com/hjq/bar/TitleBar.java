// Stand-in for hjq TitleBar (com.hjq.bar.TitleBar): a plain bar with left, title and right text views.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    /** Left view (back). */
    public TextView d;
    /** Title view. */
    public TextView e;
    /** Right view. */
    public TextView f;

    public TitleBar(Context context) {
        this(context, null, 0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d = new TextView(context);
        e = new TextView(context);
        f = new TextView(context);
        addView(d, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(e, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(f, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** setOnTitleBarListener under its obfuscated name. */
    public TitleBar b(final OnTitleBarListener listener) {
        d.setOnClickListener(v -> listener.onLeftClick(this));
        e.setOnClickListener(v -> listener.onTitleClick(this));
        f.setOnClickListener(v -> listener.onRightClick(this));
        return this;
    }
}
