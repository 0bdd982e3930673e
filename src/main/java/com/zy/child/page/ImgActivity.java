/*
 * Shows an image that is set in the layout; tapping the ivL view finishes the activity, and
 * initData is empty, so the screen does nothing else.
 */
package com.zy.child.page;

import android.view.View;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityImgBinding;

/**
 * 参考图（图片在布局中设置）
 */
public class ImgActivity extends BasicBaseActivity<ActivityImgBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
