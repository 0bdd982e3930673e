/*
 * Computes a monthly child subsidy from a birth date and reports the amount, the number of months
 * and a deadline three years after birth. calculateSubsidy builds dates with createDate, compares
 * them with two fixed policy dates, and formats the deadline with formatDate into a SubsidyResult.
 * runTests runs known cases through checkCase, which prints each result and whether it matches.
 */
package app.utils;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;

public class SubsidyUtils {

    // 定义补贴结果类
    public static class SubsidyResult {
        public final int amount;  // 补贴金额
        public final int months;  // 补贴期数
        public final String deadline;  // 截止日期

        public SubsidyResult(int amount, int months, String deadline) {
            this.amount = amount;
            this.months = months;
            this.deadline = deadline;
        }

        public String getDeadline() {
            if (TextUtils.isEmpty(this.deadline)) return "";
            return deadline;
        }

        @Override
        public String toString() {
            return String.format("补贴金额：%d元，补贴期数：%d个月，截止日期：%s",
                    amount, months, deadline != null ? deadline : "N/A");
        }

        public int getAmount() {
            return amount;
        }

        public int getMonths() {
            return months;
        }
    }

    public static SubsidyResult calculateSubsidy(int year, int month, int day) {
        // 定义重要日期
        Calendar startCal = createDate(2022, 1, 1);
        Calendar changePolicyCal = createDate(2025, 1, 1);
        Calendar birthDate = createDate(year, month, day);

        int amount = 0;
        int months = 0;
        String deadline = null;

        // 检查是否在补贴范围内
        if (birthDate.after(startCal)) {
            // Only births strictly after the start instant qualify, so a birth on the start date
            // itself gets 0 months, 0 yuan and a null deadline. A 29 February birth gets a 28
            // February deadline, because Calendar.add clamps the day.
            Calendar deadlineCal = (Calendar) birthDate.clone();
            // 向后推迟3年
            deadlineCal.add(Calendar.YEAR, 3);

            // For births before the policy change, months are counted from January of the change
            // year through the deadline's month, ignoring the day. A deadline in month 11 two
            // years after the change year gives 2×12 + 11 = 35 months and 10500; a deadline in
            // January of the change year gives 1 month and 300.
            if (birthDate.before(changePolicyCal)) {
                // 2022-2024年出生：300元/月，补贴计算
                // 从2025年1月到截止日期所在月份的月份数
                months = (deadlineCal.get(Calendar.YEAR) - 2025) * 12 +
                        (deadlineCal.get(Calendar.MONTH) + 1);
                amount = months * 300;
                deadline = formatDate(deadlineCal);
            } else {
                // 2025年及以后出生：固定300元×36个月=10800元
                months = 36;
                amount = 300 * months;
                deadline = formatDate(deadlineCal);
            }
        }

        return new SubsidyResult(amount, months, deadline);
    }

    // 创建日期对象
    public static Calendar createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // The month is 1-based here and is converted to Calendar's 0-based month. The calendar is
        // lenient, so month 13 rolls into the next year.
        calendar.set(year, month - 1, day, 0, 0, 0);
        // Zeroing milliseconds keeps dates built in separate calls comparable. Otherwise a birth
        // on the start date could differ from startCal by a few milliseconds and count as after
        // it.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    // 格式化日期
    public static String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads to a four-digit year and a two-digit month and day, the same form as the expected
        // deadlines in runTests.
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }

    // 测试方法
    public static void runTests(String args[]) {
        // 测试用例1: 2024-12-1出生，预计补贴10800元，补贴期数36
        checkCase(2024, 12, 1, 10800, 36, "2027-12-01");

        // 测试用例2: 2024-11-1出生，预计补贴10500元，补贴期数35
        checkCase(2024, 11, 1, 10500, 35, "2027-11-01");

        // 测试用例3: 2025-5-1出生，预计补贴10800元，补贴期数36
        checkCase(2025, 5, 1, 10800, 36, "2028-05-01");

        // 测试用例4: 2022-1-2出生，预计补贴300元，补贴期数1
        checkCase(2022, 1, 2, 300, 1, "2025-01-02");

        // 测试用例5: 2022-1-1出生，无补贴
        checkCase(2022, 1, 1, 0, 0, null);
    }

    // 检查测试用例
    public static void checkCase(int year, int month, int day,
                                   int expectedAmount, int expectedMonths,
                                   String expectedDeadline) {
        SubsidyResult result = calculateSubsidy(year, month, day);

        System.out.println("出生日期: " + year + "-" + month + "-" + day);
        System.out.println("计算结果: " + result);

        // 检查金额、期数和截止日期（getDeadline() 无截止日期时返回空串）
        boolean pass = result.getAmount() == expectedAmount &&
                result.getMonths() == expectedMonths &&
                (expectedDeadline == null ?
                        result.getDeadline().isEmpty() :
                        expectedDeadline.equals(result.getDeadline()));

        // Results are only printed; a failing case neither throws nor stops the remaining cases.
        System.out.println(pass ? "✓ 通过" : "✗ 失败");
        System.out.println("------------------------");
    }
}
