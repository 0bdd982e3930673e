/*
 * Static page that sets its title to the childcare subsidy policy heading and closes when the back
 * icon is tapped.
 */
package com.zy.child.page;

import android.view.View;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityMinBinding;

public class MinActivity extends BasicBaseActivity<ActivityMinBinding> {

    @Override
    public void initData() {
        viewBinding.tvTitle.setText("育儿补贴政策");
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
