/*
 * Collects feedback text from two input fields and posts it as JSON to the feedback endpoint.
 * Tapping the submit button requires the first field to be non-empty, joins both fields, and
 * passes the result to submitFeedback. A response with code 200 shows a success toast and closes
 * the screen; other codes leave it open.
 */
package com.zy.child.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.utils.ApiClient;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.child.base.BasicBaseActivity;
import com.zy.child.bean.BaseBean;
import com.zy.child.databinding.ActivityFkBinding;

public class FkActivity extends BasicBaseActivity<ActivityFkBinding> {


    @Override
    public void initData() {

    }

    /**
     * Wraps the text under the key "content" in a fastjson object and serializes it with
     * toJSONString before posting. The reply is decoded with Gson into BaseBean.
     */
    public void submitFeedback(String content) {
        JSONObject params = new JSONObject();
        params.put("content", content);

        ApiClient.getInstance().postJson("api/bus/addFeedback", params.toJSONString(), new ApiClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson g = new Gson();
                    BaseBean baseBean = g.fromJson(response, BaseBean.class);
                    // Only code 200 counts as success, and only that branch calls finish.
                    if (baseBean.getCode() == 200) {
                        Toast.makeText(FkActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception raised while parsing the reply or reading the bean ends up
                    // here, so the user sees the failure toast instead of a crash in the callback.
                    Toast.makeText(FkActivity.this, "反馈失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void setListener() {
        viewBinding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.tvB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first field is mandatory; the second may be left empty.
                if (TextUtils.isEmpty(viewBinding.et1.getText())) {
                    Toast.makeText(FkActivity.this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuffer sb = new StringBuffer();
                // The two texts are joined with no separator, so "abc" and "123" are sent as
                // "abc123".
                sb.append(viewBinding.et1.getText().toString()).append(viewBinding.et2.getText().toString());
                submitFeedback(sb.toString());
            }
        });
    }
}
