package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (not served): the activity base, here AppCompatActivity.
 */
public class b extends AppCompatActivity {
}
