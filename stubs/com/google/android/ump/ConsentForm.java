// Stand-in for Google's User Messaging Platform com.google.android.ump.ConsentForm: no ads on this machine.
package com.google.android.ump;

public class ConsentForm {
}
