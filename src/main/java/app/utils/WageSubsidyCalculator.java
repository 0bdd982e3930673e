/*
 * Computes maternity allowance figures from a unit's monthly average wage, a person's monthly
 * average wage and a number of leave days, counting a month as 30 days. calculate works out both
 * daily rates, the allowance at the unit rate, the top-up owed when the personal wage is higher
 * and a total rounded to cents, and stores them in an immutable SubsidyResult. SubsidyResult then
 * presents the same figures as a step-by-step report, a summary or single formatted values.
 */
package app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WageSubsidyCalculator {

    /**
     * When built by calculate, every money field except the two wages is already rounded to 2
     * decimals; the wages are kept as passed in.
     */
    public static class SubsidyResult {
        public final double unitWage;
        public final double personalWage;
        public final int days;
        public final double unitSubsidy;
        public final double personalSubsidy;
        public final double supplement;
        public final double total;
        public final String note;

        public SubsidyResult(double unitWage, double personalWage, int days,
                             double unitSubsidy, double personalSubsidy,
                             double supplement, double total, String note) {
            this.unitWage = unitWage;
            this.personalWage = personalWage;
            this.days = days;
            this.unitSubsidy = unitSubsidy;
            this.personalSubsidy = personalSubsidy;
            this.supplement = supplement;
            this.total = total;
            this.note = note;
        }

        /**
         * The supplement section appears only when personalWage exceeds unitWage, which is the
         * same condition under which calculate makes supplement non-zero. The personal-wage amount
         * in step 5 is there for comparison only, because total is unitSubsidy plus supplement.
         */
        public String buildReport() {
            StringBuilder sb = new StringBuilder();
            sb.append("").append("1. 单位上年度月平均工资: ").append(formatNumber(unitWage)).append("");
            sb.append("2. 个人产前月平均工资: ").append(formatNumber(personalWage)).append("");
            sb.append("").append(days).append("");
            sb.append("4. 生育津贴计算公式: (单位平均工资 ÷ 30) × 产假天数\n");
            sb.append("   = (").append(formatNumber(unitWage)).append("").append(days).append("\n");
            sb.append("   = ").append(formatNumber(unitWage / 30.0)).append("").append(days).append("\n");
            sb.append("   = ").append(formatNumber(unitSubsidy)).append("");
            sb.append("5. 按个人工资计算的产假工资: (个人工资 ÷ 30) × 产假天数\n");
            sb.append("   = (").append(formatNumber(personalWage)).append("").append(days).append("\n");
            sb.append("   = ").append(formatNumber(personalWage / 30.0)).append("").append(days).append("\n");
            sb.append("   = ").append(formatNumber(personalSubsidy)).append("");

            if (personalWage > unitWage) {
                sb.append("6. 工资补差: (个人日工资 - 单位日工资) × 产假天数\n");
                sb.append("   = (").append(formatNumber(personalWage / 30.0))
                        .append(" - ").append(formatNumber(unitWage / 30.0))
                        .append("").append(days).append("\n");
                sb.append("   = ").append(formatNumber((personalWage - unitWage) / 30.0))
                        .append("").append(days).append("\n");
                sb.append("   = ").append(formatNumber(supplement)).append("");
            }

            sb.append("7. 员工实际获得总额: ").append(formatNumber(total)).append("");

            // When built by calculate, note is non-empty only when the personal wage is below the
            // unit wage.
            if (!note.isEmpty()) {
                sb.append(" ").append(note);
            }

            return sb.toString();
        }

        public String toSummary() {
            return String.format("",
                    unitSubsidy, supplement, total, note);
        }

        public final String formatNumber(double value) {
            return String.format("", value);
        }

        public int getDays() {
            return days;
        }

        public double getUnitSubsidy() {
            return unitSubsidy;
        }

        public String getPersonalWageText() {
            return formatNumber(personalWage);
        }

        public double getPersonalSubsidy() {
            return personalSubsidy;
        }

        public double getSupplement() {
            return supplement;
        }

        public String getNote() {
            return note;
        }

        public double getTotal() {
            return total;
        }

        public String getUnitWageText() {
            return formatNumber(unitWage);
        }
    }

    /**
     * Example: unit 9000, personal 12000 and 98 days give daily rates of 300 and 400, unitSubsidy
     * 29400, supplement (400 - 300) × 98 = 9800 and total 39200. With a personal wage of 6000
     * instead, supplement stays 0, the note is set and total equals unitSubsidy, 29400. Equal
     * wages give neither a supplement nor a note.
     */
    public static SubsidyResult calculate(double unitAverageWage, double personalAverageWage, int maternityDays) {
        double unitDaily = unitAverageWage / 30.0;
        double personalDaily = personalAverageWage / 30.0;
        double unitSubsidy = unitDaily * maternityDays;
        double personalSubsidy = personalDaily * maternityDays;
        double supplement = 0.0;
        String note = "";

        if (personalAverageWage > unitAverageWage) {
            supplement = (personalDaily - unitDaily) * maternityDays;
        } else if (personalAverageWage < unitAverageWage) {
            note = "（生育津贴已包含）";
        }

        // The total is rounded from the unrounded parts, so it can differ by one cent from the sum
        // of the rounded unitSubsidy and supplement stored below.
        double totalRounded = roundTo2(unitSubsidy + supplement);

        return new SubsidyResult(
                unitAverageWage,
                personalAverageWage,
                maternityDays,
                roundTo2(unitSubsidy),
                roundTo2(personalSubsidy),
                roundTo2(supplement),
                totalRounded,
                note
        );
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 2.675 rounds HALF_UP to 2.68. Building
     * the BigDecimal from the raw binary double would give 2.67 instead.
     */
    public static double roundTo2(double value) {
        return BigDecimal.valueOf(value)
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
