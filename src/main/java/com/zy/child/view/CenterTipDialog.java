/*
 * A plain Dialog subclass with only the default-theme constructor.
 */
package com.zy.child.view;

import android.app.Dialog;
import android.content.Context;

public class CenterTipDialog extends Dialog {

    public CenterTipDialog(Context context) {
        super(context);
    }
}
