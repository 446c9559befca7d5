// Stand-in for OpenImageLib's OpenImageActivity: an empty viewer activity.
package com.flyjingfish.openimagelib;

import androidx.appcompat.app.AppCompatActivity;

public class OpenImageActivity extends AppCompatActivity {
}
