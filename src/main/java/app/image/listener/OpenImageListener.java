/*
 * Single-method callback that receives two OpenImageActivity references together with a y0_2 and a
 * y_2 object.
 */
package app.image.listener;

import com.flyjingfish.openimagelib.OpenImageActivity;
import com.flyjingfish.openimagelib.y0_2;
import com.flyjingfish.openimagelib.y_2;

public interface OpenImageListener {

    void onImageOpened(OpenImageActivity activity, OpenImageActivity activity2, y0_2 data, y_2 stateTask);
}
