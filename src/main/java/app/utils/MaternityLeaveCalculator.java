/*
 * Computes leave lengths and inclusive start and end dates for childbirth and miscarriage, and
 * wraps each result in an immutable LeaveInfo. calculateLeave adds a fixed base, an optional
 * difficult-birth term, a parity term and a fixed bonus. calculateMiscarriageLeave picks one of
 * two fixed lengths. Both turn a year, a 1-based month and a day into a Date and set the end date
 * to the start plus the total minus one day. LeaveInfo later compares those dates with the current
 * day to report how many days remain.
 */
package app.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 产假计算工具类
 */
public class MaternityLeaveCalculator {

    // 基础产假天数
    private static final int BASE_MATERNITY_DAYS = 98;
    // 难产增加天数
    private static final int DIFFICULT_BIRTH_DAYS = 15;
    // 第二个及以上子女产次增加的产假天数（每个子女增加15天）
    private static final int PARITY_ADDITIONAL_DAYS = 15;
    // 生育保健天数
    private static final int MATERNITY_HEALTH_BONUS_DAYS = 60;

    /**
     * Holds one result. The fields are final, but the Date objects are mutable and the getters
     * return them as they are.
     */
    public static class LeaveInfo {
        public final int totalDays;
        public final String description;
        public final int baseDays;
        public final int optionalDays;
        public final int parityIncrement;
        public final int extraFixedDays;
        public final Date startDate;
        public final Date endDate;
        public final int bonusDays;

        public LeaveInfo(int totalDays, String description, int baseDays, int optionalDays, int parityIncrement,
                         int extraFixedDays, Date startDate, Date endDate, int bonusDays) {
            this.totalDays = totalDays;
            this.description = description;
            this.baseDays = baseDays;
            this.optionalDays = optionalDays;
            this.parityIncrement = parityIncrement;
            this.extraFixedDays = extraFixedDays;
            this.startDate = startDate;
            this.endDate = endDate;
            this.bonusDays = bonusDays;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Compares dates at local midnight, so the time of day does not change the count. Before
         * the start the full total is returned, and after the end 0 is returned. Otherwise both
         * ends count: on the end day diff is 0 and the result is 1, and on the start day the
         * result equals totalDays.
         */
        public int getRemainingDays() {
            Calendar today = startOfDay(new Date());
            Calendar start = startOfDay(startDate);
            Calendar end = startOfDay(endDate);

            if (today.before(start)) {
                return totalDays;
            }
            if (today.after(end)) {
                return 0;
            }

            long diff = end.getTimeInMillis() - today.getTimeInMillis();
            return (int) (diff / (24L * 60L * 60L * 1000L)) + 1;
        }

        public int getBaseDays() {
            return baseDays;
        }

        public int getOptionalDays() {
            return optionalDays;
        }

        public Date getEndDate() {
            return endDate;
        }

        public String getEndDateText() {
            return formatDate(endDate);
        }

        public String getStartDateText() {
            return formatDate(startDate);
        }

        public int getParityIncrement() {
            return parityIncrement;
        }

        public int getBonusDays() {
            return bonusDays;
        }

        public int getExtraFixedDays() {
            return extraFixedDays;
        }

        public Date getStartDate() {
            return startDate;
        }

        /**
         * Calendar months are 0-based, which is why 1 is added. Nothing is zero-padded, so
         * one-digit months and days print as a single digit.
         */
        public final String formatDate(Date date) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return c.get(Calendar.YEAR) + "-"
                    + (c.get(Calendar.MONTH) + 1) + "-"
                    + c.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Returns a new Calendar set to local midnight, so the comparisons in getRemainingDays
         * work in whole days.
         */
        public final Calendar startOfDay(Date date) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c;
        }
    }

    /**
     * 计算产假信息
     * @param startYear 开始年
     * @param startMonth 开始月
     * @param startDay 开始日
     * @param difficultBirthNote 为空串时计入难产增加天数
     * @param difficultBirth 为 true 时计入难产增加天数
     * @param parity 产次（例如：1=第一胎, 2=第二胎）
     */
    public static LeaveInfo calculateLeave(int startYear, int startMonth, int startDay, String difficultBirthNote, boolean difficultBirth, int parity) {
        // getInstance starts from the current time of day, and set(y, m, d) does not clear it, so
        // startDate keeps that time. Calendar is lenient, so an out-of-range month or day rolls
        // over into the next month or year.
        Calendar startCal = Calendar.getInstance();
        startCal.set(startYear, startMonth - 1, startDay);
        Date startDate = startCal.getTime();

        boolean isDifficultBirth = "".equals(difficultBirthNote) || difficultBirth;
        int difficultBirthAdditional = isDifficultBirth ? DIFFICULT_BIRTH_DAYS : 0;

        // 第二个及以上子女的产假天数根据产次增加
        int parityAdditional = Math.max(0, (parity - 1) * PARITY_ADDITIONAL_DAYS);

        // Example: a difficult second birth gives 98 + 15 + 15 + 60 = 188 days.
        int totalDays = BASE_MATERNITY_DAYS + difficultBirthAdditional + parityAdditional
                + MATERNITY_HEALTH_BONUS_DAYS;

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(startDate);
        // The start day counts as day one, so a 188-day leave ends 187 days after the start.
        endCal.add(Calendar.DATE, totalDays - 1);
        Date endDate = endCal.getTime();

        // Lists totalDays and then the components joined by " + ". The difficult-birth and parity
        // terms are included only when they are non-zero.
        StringBuilder desc = new StringBuilder();
        desc.append(totalDays)
                .append("")
                .append(BASE_MATERNITY_DAYS)
                .append("");
        if (difficultBirthAdditional > 0) {
            desc.append(" + ")
                    .append(difficultBirthAdditional)
                    .append("");
        }
        if (parityAdditional > 0) {
            String parityText = describeSuffix(parity);
            desc.append(" + ")
                    .append(parityAdditional)
                    .append("")
                    .append(parityText)
                    .append("");
        }
        desc.append(" + ").append(MATERNITY_HEALTH_BONUS_DAYS).append("");

        // The arguments are positional. optionalDays gets the applied difficult-birth days (0 or
        // 15), parityIncrement gets the parity days and extraFixedDays gets the fixed 60.
        // bonusDays always gets the 15-day difficult-birth constant, whether or not it applied.
        return new LeaveInfo(totalDays, desc.toString(),
                BASE_MATERNITY_DAYS, difficultBirthAdditional, parityAdditional,
                MATERNITY_HEALTH_BONUS_DAYS, startDate, endDate, DIFFICULT_BIRTH_DAYS);
    }

    /**
     * 计算流产产假信息
     * @param startYear 开始年
     * @param startMonth 开始月
     * @param startDay 开始日
     * @param pregnancyMonths 妊娠月数（用于判断是否满4个月）
     * @return 流产产假信息
     */
    public static LeaveInfo calculateMiscarriageLeave(int startYear, int startMonth, int startDay, int pregnancyMonths) {
        Calendar startCal = Calendar.getInstance();
        startCal.set(startYear, startMonth - 1, startDay);
        Date startDate = startCal.getTime();

        int leaveDays;
        String description;

        // Any value below 4, including 0 or a negative number, takes this branch.
        if (pregnancyMonths < 4) {
            // 妊娠不满4个月流产，产假15天
            leaveDays = 15;
            description = "妊娠不满4个月流产";
        } else {
            // 妊娠满4个月流产，产假42天
            leaveDays = 42;
            description = "妊娠满4个月流产";
        }

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(startDate);
        // Uses the same inclusive rule as calculateLeave, so a 42-day leave ends 41 days after the
        // start.
        endCal.add(Calendar.DATE, leaveDays - 1);
        Date endDate = endCal.getTime();

        String descText = leaveDays + "" + description + "";

        // The whole leave is reported as baseDays, and each increment field is 0.
        return new LeaveInfo(leaveDays, descText, leaveDays, 0, 0,
                0, startDate, endDate, 0);
    }

    /**
     * Every branch returns the same literal, so the parity text that calculateLeave appends does
     * not change with parity.
     */
    public static String describeSuffix(int parity) {
        switch (parity) {
            case 2:
                return "";
            case 3:
                return "";
            default:
                return "";
        }
    }
}
