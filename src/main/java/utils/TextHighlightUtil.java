/*
 * Colors the first occurrence of part inside text with a ForegroundColorSpan, or sets the text
 * unchanged when part is absent.
 */
package utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextHighlightUtil {

    // 将 text 中第一次出现的 part 设为 color 颜色
    public static void setHighlightText(TextView textView, String text, String part, int color) {
        int start = text.indexOf(part);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString ss = new SpannableString(text);
        // Example: with text "abcde" and part "cd", start is 2 and the span covers indices 2 to 4,
        // end excluded.
        ss.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }
}
