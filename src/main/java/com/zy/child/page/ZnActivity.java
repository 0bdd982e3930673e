/*
 * Shows the "url" intent extra under a fixed title. The extra is parsed as HTML markup into styled
 * text in a TextView rather than being loaded as an address. The back icon closes the screen.
 */
package com.zy.child.page;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.zy.child.base.BasicBaseActivity;
import com.zy.child.databinding.ActivityZnBinding;

public class ZnActivity extends BasicBaseActivity<ActivityZnBinding>{
    @Override
    public void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        viewBinding.tvTitle.setText("办事指南");

        // Legacy mode separates block elements such as paragraphs with blank lines in the
        // resulting text.
        Spanned spanned = HtmlCompat.fromHtml(url, HtmlCompat.FROM_HTML_MODE_LEGACY);
        viewBinding.tvContent.setText(spanned);
    }

    @Override
    public void onResume() {
        super.onResume();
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
