// Stand-in for Material's DateFormatTextWatcher under the app's R8 name (datepicker.h_2); the served Material 1.12
// keeps it package-private under its own name. Only the members the app's files call.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class h_2 {
    /** textInputLayout, dateFormat, outOfRange (the error format taking the date) */
    public TextInputLayout b;
    public DateFormat d;
    public String f;

    /** onInvalidDate: nothing more to do here. */
    public void a() {
    }
}
