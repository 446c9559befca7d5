/*
 * Builds an app-styled alert dialog with a title, a description and two text buttons, sized to 85%
 * of the screen width. The setters show each view only when it is configured. The button setters
 * wrap the caller's DialogInterface listener in a DialogButtonListener, which calls it and then
 * dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.gallery.ClickHandler;

import com.atemd.doggy.cleaner.R;

import config.AppConstants;

public final class CommonDialog extends Dialog {

    public final TextView descView;
    public final TextView negativeView;
    public final TextView positiveView;
    public final TextView titleView;

    public CommonDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity, R.style.Alerts_Dialog);
        setContentView(R.layout.dialog_app_common);
        Display defaultDisplay = fragmentActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -2 is WRAP_CONTENT, so the height follows the layout. A 1080-pixel-wide display gives a
        // width of (int)(1080 * 0.85) = 918.
        attributes.height = -2;
        attributes.width = (int) (defaultDisplay.getWidth() * 0.85d);
        getWindow().setAttributes(attributes);
        this.titleView = (TextView) findViewById(R.id.title);
        this.descView = (TextView) findViewById(R.id.desc);
        this.negativeView = (TextView) findViewById(R.id.negative);
        this.positiveView = (TextView) findViewById(R.id.sure);
        ImageView icon = (ImageView) findViewById(R.id.icon);
        // Gives the negative button a default handler. setNegativeButton replaces it only when a
        // non-null listener is passed.
        this.negativeView.setOnClickListener(new ClickHandler(this, 19));
    }

    public final void setDescription(String desc) {
        int constant = AppConstants.initFlag;
        // The view is made visible only for non-empty text, but the text is set in every case, so
        // null or empty text clears it.
        boolean isEmpty = desc == null || (((CharSequence)desc).length() == 0);
        TextView descView = this.descView;
        if (!isEmpty) {
            descView.setVisibility(View.VISIBLE);
        }
        descView.setText(desc);
    }

    /**
     * text must be non-null because length() is called on it. Empty text hides the button with
     * GONE, so it takes no layout space.
     */
    public final void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        TextView negativeView = this.negativeView;
        negativeView.setText(text);

        boolean hasText = false;
        if (text.length() > 0) {
            hasText = true;
        }
        if (!hasText) {
            negativeView.setVisibility(View.GONE);
        }
        // A null listener keeps the handler set in the constructor. The negative
        // DialogButtonListener calls its listener without a null check, so only a non-null one may
        // be passed.
        if (listener != null) {
            negativeView.setOnClickListener(new DialogButtonListener(this, listener, 1));
        }
    }

    /**
     * listener may be null here, because the positive branch of DialogButtonListener checks for
     * null before calling it and still dismisses the dialog.
     */
    public final void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        TextView positiveView = this.positiveView;
        positiveView.setVisibility(View.VISIBLE);
        positiveView.setText(text);
        positiveView.setOnClickListener(new DialogButtonListener(this, listener, 0));
    }
    
    public final void setTitleText(String text) {
        TextView titleView = this.titleView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
    }
}
