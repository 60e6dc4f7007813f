/*
 * Builds a plain text dialog in code that lists the three step strings, numbered one to three; a
 * touch outside closes it.
 */
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import xkh.lubangongjuixang.shimei.R;

// Tells the steps of a measurement.
public class AltimeterHelpDialog extends Dialog {

    public AltimeterHelpDialog(Context context) {
        super(context);
        TextView textView = new TextView(context);
        // 16 dp in pixels, so 48 on a density of 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setText("1. " + context.getString(R.string.step_text1) + "\n2. " + context.getString(R.string.step_text2)
                + "\n3. " + context.getString(R.string.step_text3));
        setContentView(textView);
        setCanceledOnTouchOutside(true);
    }
}
