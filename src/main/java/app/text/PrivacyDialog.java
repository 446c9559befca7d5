/*
 * Shows a privacy sheet as a full-screen dialog filled from a PrivacySheetParams. The constructor
 * stores the params, wraps creation of the sheet view in a lazy holder and drops the window title.
 * onCreate then wires the close listener, installs the view as content and stretches the window
 * over the system bars. Last, it copies title, subtitle, actions and footer from the params into
 * the view.
 */
package app.text;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.media.util.DispatchLambda;

import app.media2.CallbackLambda;

import adparams.PrivacySheetParams;

import com.applovin.impl.sdk.y_2;
import com.atemd.doggy.cleaner.R;

import io.bidmachine.g1_2;
import io.bidmachine.rendering.internal.view.privacy.b;

import java.lang.ref.WeakReference;

import lazy.DelayedCallbacks;
import lazy.LazyValue2;

public final class PrivacyDialog
        extends Dialog {

    public final PrivacySheetParams state;

    public final LazyValue2 privacyView;

    public static WeakReference dialogRef = new WeakReference(null);

    public PrivacyDialog(final Context context, final PrivacySheetParams state) {
        super(context, R.style.Bm_BottomSheetDialog);
        this.state = state;
        // No view object is made here; onCreate reads it through getValue of this holder, twice.
        this.privacyView = DelayedCallbacks.lazy(new g1_2(context, 4));
        final Window window = getWindow();
        if (window != null) {
            // A window feature must be requested before any content is added, so this runs here,
            // ahead of setContentView in onCreate.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b privacyView = (b) this.privacyView.getValue();
        // The close listener is attached before the view becomes the content, so it is in place
        // from the first frame.
        privacyView.setOnCloseClickListener(new DispatchLambda(this, 21));
        this.setContentView(privacyView);

        final Window window = this.getWindow();
        if (window != null) {
            // Full-screen sheet drawn behind the system bars
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            final int sdk = Build.VERSION.SDK_INT;
            // -1 is MATCH_PARENT for both width and height, so the sheet covers the whole screen
            // rather than wrapping its content.
            window.setLayout(-1, -1);
            // API level 30 and above take a separate path; older levels fall back to the legacy
            // system UI visibility flags below.
            if (sdk >= 30) {
                y_2.A(window);
            } else {
                final View decorView = window.getDecorView();
                final int flags = decorView.getSystemUiVisibility();
                // The new bits are ORed into the current flags, so visibility bits already set on
                // the decor view are kept while layout extends under the status and navigation
                // bars.
                decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Reads the same lazy holder again; the title, subtitle, actions and footer are applied
        // only after the window has been set up.
        privacyView = (b) this.privacyView.getValue();

        final PrivacySheetParams state = this.state;
        privacyView.setTitle(state.getTitle());
        privacyView.setSubtitle(state.getSubtitle());

        final CallbackLambda callback =
            new CallbackLambda(
                this,
                10
            );

        privacyView.c(state.getActions(), callback);
        privacyView.b(state.getFooterTitle(), state.getFooterText());
    }

}
