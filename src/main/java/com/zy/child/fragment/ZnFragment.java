/*
 * Builds a fixed list of four guides, each a title and an HTML body, and adds one row per guide to
 * the llList container when init runs. Each row shows the title and a short plain-text preview.
 * Tapping a row opens ZnActivity with the title and the raw HTML as extras. loadData is empty, so
 * nothing is fetched.
 */
package com.zy.child.fragment;

import android.content.Intent;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.zy.child.base.BaseLazyFragment;
import com.zy.child.bean.HouseBean;
import com.zy.child.databinding.FragmentZnBinding;
import com.zy.child.databinding.ItemZnListBinding;
import com.zy.child.page.ZnActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 指南：几篇简短的办事指南，点击打开 ZnActivity（"url" 为 HTML 内容）。
 */
public class ZnFragment extends BaseLazyFragment<FragmentZnBinding> {

    /**
     * Creates new beans on every call; init calls it once, so the list order is the on-screen
     * order.
     */
    private List<HouseBean> guides() {
        List<HouseBean> list = new ArrayList<>();
        list.add(new HouseBean("育儿补贴申领",
                "<p>对象：依法生育的3周岁以下婴幼儿，按年发放至年满3周岁。</p>"
                        + "<p>标准：国家基础标准为每孩每年3600元，各地可在此基础上提高。</p>"
                        + "<p>办理：由婴幼儿父母一方通过当地公布的线上渠道或户籍地、居住地的受理窗口申请，"
                        + "需准备婴幼儿出生医学证明、户口信息和本人银行卡。</p>"
                        + "<p>具体条件和流程以当地公布为准。</p>", false));
        list.add(new HouseBean("产假怎么休",
                "<p>女职工生育享受98天产假，其中产前可以休15天。</p>"
                        + "<p>难产的，增加产假15天；生育多胞胎的，每多生育1个婴儿，增加产假15天。</p>"
                        + "<p>怀孕未满4个月流产的，享受15天产假；满4个月流产的，享受42天产假。</p>"
                        + "<p>各省另有延长生育假的规定，可与国家产假合并计算。</p>", false));
        list.add(new HouseBean("生育津贴领取",
                "<p>参加生育保险的职工，产假期间按规定享受生育津贴，由生育保险基金支付。</p>"
                        + "<p>计算：用人单位上年度职工月平均工资 ÷ 30 × 产假天数。</p>"
                        + "<p>办理：一般由用人单位向当地医保经办机构申报，也可通过当地医保服务平台办理，"
                        + "需准备身份证、出生医学证明等材料。</p>", false));
        list.add(new HouseBean("产检时间安排",
                "<p>孕6～13周：确认宫内妊娠，建档，做首次全面检查。</p>"
                        + "<p>孕11～13周+6天：NT检查。</p>"
                        + "<p>孕15～20周：唐氏筛查或无创DNA检查。</p>"
                        + "<p>孕20～24周：系统超声（大排畸）。</p>"
                        + "<p>孕24～28周：妊娠期糖尿病筛查（糖耐量试验）。</p>"
                        + "<p>孕28～36周每2周一次，36周以后每周一次。</p>", false));
        return list;
    }

    @Override
    public void init(View rootView) {
        for (final HouseBean bean : guides()) {
            // Passing true appends each row to llList as soon as it is inflated, which keeps the
            // rows in list order.
            ItemZnListBinding item = ItemZnListBinding.inflate(getLayoutInflater(), viewBinding.llList, true);
            item.tvName.setText(bean.title);
            // 摘要：正文纯文本的前30个字
            String text = HtmlCompat.fromHtml(bean.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().replace("\n", "");
            // fromHtml turns each paragraph into line breaks, and these are removed so the preview
            // fits on one line. Example: a 50-character text shows its first 30 characters plus an
            // ellipsis, while a 30-character text is shown whole.
            item.tvContent.setText(text.length() > 30 ? text.substring(0, 30) + "…" : text);
            // The listener captures the final loop variable, so each row opens its own guide.
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ZnActivity.class);
                    intent.putExtra("title", bean.title);
                    // The key is url, but the value is the HTML body itself, not an address.
                    intent.putExtra("url", bean.content);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void loadData() {

    }
}
