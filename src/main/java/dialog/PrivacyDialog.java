/*
 * Builds the consent message in a SpannableStringBuilder with two clickable agreement titles and
 * shows it in an AlertDialog that back presses and outside touches cannot close. Each span and
 * each button forwards to the matching PrivacyListener callback, and the buttons dismiss the
 * dialog before calling onAgree or onExit. The message view gets LinkMovementMethod only after
 * show, because findViewById on an AlertDialog finds its views only once it has been shown.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import listener.PrivacyListener;

/**
 * 隐私政策同意弹窗：两个协议链接，同意 / 退出，不可取消。
 */
public class PrivacyDialog {

    public static void show(Activity activity, final PrivacyListener listener) {
        SpannableStringBuilder sb = new SpannableStringBuilder("欢迎使用！请您仔细阅读");
        append(sb, "《用户协议》", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onUserAgreement();
            }
        });
        sb.append("和");
        append(sb, "《隐私政策》", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onPrivacyPolicy();
            }
        });
        sb.append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述内容。");

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(sb)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        listener.onAgree();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        listener.onExit();
                    }
                })
                .create();
        // Showing must come first; before it, the message TextView cannot be found and the spans
        // would stay unclickable.
        dialog.show();
        // 让链接可点击
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Records the length before appending, so the span covers exactly the new text;
     * EXCLUSIVE_EXCLUSIVE keeps later appends such as 和 outside the link. Example: the opening
     * text is 11 characters and 《用户协议》 is 6, so the first span covers 11 to 17.
     */
    private static void append(SpannableStringBuilder sb, String text, ClickableSpan span) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
