/*
 * Tab screen that maps five layout views to navigation. ll3 and ll4 both open WebActivity and
 * differ only in a "type" extra of 0 or 1. ll5 opens FkActivity, and ll6 opens WebActivity with
 * "url" and "title" extras instead of a type. btnIcp passes a fixed web address to whichever app
 * handles ACTION_VIEW.
 */
package com.zy.child.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.zy.child.base.BaseLazyFragment;
import com.zy.child.databinding.FragmentMyBinding;
import com.zy.child.page.FkActivity;
import com.zy.child.page.WebActivity;
import com.zy.child.view.BottomSortDialog;

public class MyFragment extends BaseLazyFragment<FragmentMyBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public FrameLayout getNativeView() {
        return viewBinding.adContainer;
    }

    /**
     * Public, and never assigned within this class.
     */
    public BottomSortDialog sortDialog;

    private void openWebTypeZero(View v){
        Intent intentWeb = new Intent(getActivity(), WebActivity.class);
        intentWeb.putExtra("type",0);
        startActivity(intentWeb);
    }

    private void openWebTypeOne(View v){
        Intent intentWeb = new Intent(getActivity(), WebActivity.class);
        intentWeb.putExtra("type",1);
        startActivity(intentWeb);
    }

    private void openFeedback(View v){
        startActivity(new Intent(getActivity(), FkActivity.class));
    }


    /**
     * Sends a fixed page address and fixed title text, so WebActivity gets no "type" extra on this
     * path.
     */
    private void openAboutApp(View v){
        Intent intentWeb = new Intent(getActivity(), WebActivity.class);
        intentWeb.putExtra("url","https://www.baidu.com");
        intentWeb.putExtra("title","关于应用");
        startActivity(intentWeb);
    }

    @Override
    public void init(View rootView) {

        viewBinding.ll3.setOnClickListener(v -> {

            openWebTypeZero(v);
        });
        viewBinding.ll4.setOnClickListener(v -> {


            openWebTypeOne(v);
        });
        viewBinding.ll5.setOnClickListener(v -> {

            openFeedback(v);

        });
        viewBinding.ll6.setOnClickListener(v -> {

            openAboutApp(v);
        });
        viewBinding.btnIcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK lets the external viewer open in its own task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse("https://beian.miit.gov.cn"));
                startActivity(i);
            }
        });
    }
}
