/*
 * Shows the text of a HomeZxBean passed in the intent, and closes when the back icon is tapped.
 */
package com.zy.child.page;

import android.view.View;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.bean.HomeZxBean;
import com.zy.child.databinding.ActivityHomeZxBinding;

public class HomeZxActivity extends BasicBaseActivity<ActivityHomeZxBinding> {

    @Override
    public void initData() {
        // Callers must put a HomeZxBean under "bean"; the field read on the next line needs a
        // non-null bean.
        HomeZxBean bean = (HomeZxBean) getIntent().getSerializableExtra("bean");
        viewBinding.tvContent.setText(bean.content);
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
