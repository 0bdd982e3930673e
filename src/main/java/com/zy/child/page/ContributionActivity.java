/*
 * Shows fixed text about medical-insurance contribution rates, with the rate phrase in each
 * paragraph coloured, and closes when the back icon is tapped.
 */
package com.zy.child.page;

import android.view.View;

import androidx.core.content.ContextCompat;

import utils.TextHighlightUtil;

import com.zy.child.R;
import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityContributionBinding;

public class ContributionActivity extends BasicBaseActivity<ActivityContributionBinding> {


    @Override
    public void initData() {
        // Each call passes the full paragraph, a phrase that appears inside it, and the colour to
        // apply. The phrase must match the paragraph text exactly for its place in the paragraph
        // to be found.
        TextHighlightUtil.setHighlightText(viewBinding.tv1,
                "一般情况下，职工个人缴纳基本医疗保险的比例为其工资收入的2%。", "工资收入的2%。", ContextCompat.getColor(this, R.color.color_016bf5));
        TextHighlightUtil.setHighlightText(viewBinding.tv2,
                "(2)用人单位缴费比例:用人单位缴纳基本医疗保险的比例一般在职工工资总额的6%~10%之间，具体比例由各地根据实际情况。",
                "职工工资总额的6%~10%", ContextCompat.getColor(this, R.color.color_016bf5));
    }

    @Override
    public void setListener() {
        // Tapping the back icon only closes this screen; there is nothing else here for it to
        // clean up.
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
