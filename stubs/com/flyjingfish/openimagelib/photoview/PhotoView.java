// Stand-in for OpenImageLib's PhotoView: a plain ImageView with an attacher holding its flags.
package com.flyjingfish.openimagelib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /** Matrix-change listener. */
    public e_2 q;
    /** The attacher. */
    public final PhotoViewAttacher o = new PhotoViewAttacher();
    /** Mask helper. */
    public final f0_2 s = new f0_2(this);

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhotoViewAttacher getAttacher() {
        return o;
    }
}
