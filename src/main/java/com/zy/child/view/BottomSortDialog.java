/*
 * A plain Dialog subclass that adds nothing beyond the base constructor.
 */
package com.zy.child.view;

import android.app.Dialog;
import android.content.Context;

public class BottomSortDialog extends Dialog {

    public BottomSortDialog(Context context) {
        super(context);
    }
}
