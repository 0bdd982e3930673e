/*
 * A dialog styled by R.style.loading_dialog whose whole content is a bare ProgressBar spinner, set
 * up in the constructor.
 */
package com.zy.child.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.zy.child.R;

/**
 * 居中的加载框
 */
public class CenterLoadingDialog extends Dialog {

    public CenterLoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        setContentView(new ProgressBar(context));
    }
}
