/*
 * Checks the pure calculators with plain JUnit: subsidy amount and deadline by birth date,
 * maternity and miscarriage leave, the wage allowance split, fetal weeks from four measures, and
 * blood-type odds tables. Each test passes fixed inputs to one calculator's static entry point.
 * The private helpers at the bottom compare each field of the returned result object, and most
 * pass the input as the assertion message so a failure names its case. Dates come back as Date and
 * are compared as yyyy-MM-dd strings through day. Only one leave case reads the current clock.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zy.child.bean.BloodTypeResult;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.TimeCalc;

/** The rules the calculator screens rest on (plain JUnit: no Android needed). */
public class CalculatorRulesTest {

    @Test
    public void subsidyAtTheEdgesOfItsDates() {
        // The cases of SubsidyUtils.runTests
        subsidy(2022, 1, 1, 0, 0, null);
        // One day past the zero case gives one month and 300, with the deadline three years after
        // the birth date.
        subsidy(2022, 1, 2, 300, 1, "2025-01-02");
        // 35 months at 300 each is 10500; the later cases stop at 36 months and 10800.
        subsidy(2024, 11, 1, 10500, 35, "2027-11-01");
        subsidy(2024, 12, 1, 10800, 36, "2027-12-01");
        subsidy(2025, 5, 1, 10800, 36, "2028-05-01");
        // Around them
        subsidy(2021, 12, 31, 0, 0, null);
        subsidy(2024, 12, 31, 10800, 36, "2027-12-31");
        subsidy(2025, 1, 1, 10800, 36, "2028-01-01");
        // A 29 February birth gets 28 February three years on as its deadline, since 2027 has no
        // 29th.
        subsidy(2024, 2, 29, 7800, 26, "2027-02-28");
    }

    @Test
    public void leaveDaysByParityAndFlag() {
        // 158 days from 2024-01-01 ends on 2024-06-06, so the start day counts as day one (31 + 29
        // + 31 + 30 + 31 + 6 = 158).
        leave(2024, 1, 1, "顺产", false, 1, 158, "2024-06-06");
        // The flag adds 15 days, from 158 to 173.
        leave(2024, 1, 1, "顺产", true, 1, 173, "2024-06-21");
        leave(2024, 1, 1, "", false, 1, 173, "2024-06-21"); // an empty note counts as the flag
        leave(2024, 1, 1, "顺产", false, 2, 173, "2024-06-21");
        // A third child adds 30 days over the base, giving 188; with the flag as well, 203.
        leave(2024, 1, 1, "顺产", false, 3, 188, "2024-07-06");
        leave(2024, 1, 1, "顺产", true, 3, 203, "2024-07-21");
        // Parity 0 is treated like a first child.
        leave(2024, 1, 1, "顺产", false, 0, 158, "2024-06-06");
        // Starting one day earlier, across the year end, moves the end date one day earlier too.
        leave(2023, 12, 31, "顺产", false, 1, 158, "2024-06-05");

        // Remaining days: all before the start, none after the end
        Calendar c = Calendar.getInstance();
        // The start is 30 days ahead, so no leave day has passed and the remaining days equal the
        // total.
        c.add(Calendar.DATE, 30);
        assertEquals(158, MaternityLeaveCalculator.calculateLeave(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), "顺产", false, 1).getRemainingDays());
        // Leave starting in 2020 has ended before any run of this test, so nothing remains.
        assertEquals(0, MaternityLeaveCalculator.calculateLeave(2020, 1, 1, "顺产", true, 3).getRemainingDays());
    }

    @Test
    public void leaveByPregnancyDuration() {
        // From 2024-03-05, under four months gives 15 days ending 03-19, and four months or more
        // gives 42 days ending 04-15, again counting the start day.
        miscarriage(0, 15, "2024-03-19");
        miscarriage(3, 15, "2024-03-19");
        miscarriage(4, 42, "2024-04-15");
        miscarriage(9, 42, "2024-04-15");
    }

    @Test
    public void allowanceAboveBelowAndEqual() {
        // 6000 / 30 × 158 = 31600 and 9000 / 30 × 158 = 47400; the supplement is the difference
        // (15800), and the total is the larger amount.
        WageSubsidyCalculator.SubsidyResult r = WageSubsidyCalculator.calculate(6000, 9000, 158);
        assertAllowance(r, 31600, 47400, 15800, 47400);
        assertEquals("", r.getNote());

        // With the second wage smaller there is no supplement, and the note is set.
        r = WageSubsidyCalculator.calculate(9000, 6000, 158);
        assertAllowance(r, 47400, 31600, 0, 47400);
        assertEquals("（生育津贴已包含）", r.getNote());

        r = WageSubsidyCalculator.calculate(6000, 6000, 98);
        assertAllowance(r, 19600, 19600, 0, 19600);
        assertEquals("", r.getNote());

        // 5000 / 30 × 98 = 16333.333…; the zero tolerance in assertAllowance means the results
        // must already be rounded to cents.
        r = WageSubsidyCalculator.calculate(5000, 5500, 98); // rounded to cents
        assertAllowance(r, 16333.33, 17966.67, 1633.33, 17966.67);
    }

    @Test
    public void fetalWeeksInsideAndPastTheTable() {
        // Week means of the chart (cm) fall on their week, each measure on its own
        weeks(TimeCalc.calculate(4.84f, 17.25f, 14.77f, 3.13f), 20, 20, 20, 20);
        // Each measure is looked up on its own, so one row of values can give four different
        // weeks.
        weeks(TimeCalc.calculate(7.89f, 27.84f, 9.19f, 7.08f), 30, 30, 15, 39);
        weeks(TimeCalc.calculate(2.96f, 33.39f, 25.38f, 1.31f), 14, 40, 30, 14);
        // Past both ends: the first or the last week
        weeks(TimeCalc.calculate(0.1f, 0.1f, 0.1f, 0.1f), 14, 14, 14, 14);
        // Values above every mean clamp to week 40 for each measure.
        weeks(TimeCalc.calculate(20f, 60f, 60f, 20f), 40, 40, 40, 40);
    }

    @Test
    public void bloodTypePairsAndMissingTypes() {
        // Every ordered pair of the four types is tried, 16 in all.
        List<String> types = Arrays.asList("A型", "B型", "AB型", "O型");
        for (String m : types) {
            for (String f : types) {
                List<BloodTypeResult> odds = BloodTypeOdds.getOdds(m, f);
                int sum = 0;
                for (BloodTypeResult r : odds) {
                    sum += r.getProbability();
                }
                // The probabilities of each pair must add up to exactly 100.
                assertEquals(m + f, 100, sum);
                // The table is the same whichever parent comes first
                assertEquals(BloodTypeOdds.describeProbabilities(odds),
                        BloodTypeOdds.describeProbabilities(BloodTypeOdds.getOdds(f, m)));
                // Missing types are the ones absent from the odds list.
                List<String> missing = BloodTypeOdds.findMissingTypes(odds);
                // An AB parent never has an O child, an O parent never an AB child
                if (m.equals("AB型") || f.equals("AB型")) {
                    assertTrue(missing.contains("O型"));
                }
                if (m.equals("O型") || f.equals("O型")) {
                    assertTrue(missing.contains("AB型"));
                }
            }
        }
        // Two A parents give A at 75 and O at 25; the remaining text lists the absent types one
        // per line, in A, B, AB, O order.
        assertEquals("A型：75%\nO型：25%\n", BloodTypeOdds.describeProbabilities(BloodTypeOdds.getOdds("A型", "A型")));
        assertEquals("B型\nAB型\n", BloodTypeOdds.formatRemaining(BloodTypeOdds.getOdds("A型", "A型")));
        // When all four types are possible, the remaining text is a single dash line.
        assertEquals("- 无\n", BloodTypeOdds.formatRemaining(BloodTypeOdds.getOdds("A型", "B型")));
        assertEquals("A型：50%\nB型：50%\n", BloodTypeOdds.describeProbabilities(BloodTypeOdds.getOdds("O型", "AB型")));
        assertEquals("AB型\nO型\n", BloodTypeOdds.formatRemaining(BloodTypeOdds.getOdds("O型", "AB型")));
        // An empty type gives an empty odds list, so all four types count as missing.
        List<BloodTypeResult> none = BloodTypeOdds.getOdds("", "A型");
        assertTrue(none.isEmpty());
        assertEquals("A型\nB型\nAB型\nO型\n", BloodTypeOdds.formatRemaining(none));
        assertEquals("A型\nB型\nAB型\n", BloodTypeOdds.formatRemaining(BloodTypeOdds.getOdds("O型", "O型")));
    }

    /**
     * Asserts amount, months and deadline; a null expected deadline means none must be set.
     */
    private static void subsidy(int y, int m, int d, int amount, int months, String deadline) {
        SubsidyUtils.SubsidyResult r = SubsidyUtils.calculateSubsidy(y, m, d);
        // The unpadded date string is used only as the failure message.
        String at = y + "-" + m + "-" + d;
        assertEquals(at, amount, r.amount);
        assertEquals(at, months, r.months);
        if (deadline == null) {
            assertNull(at, r.deadline);
        } else {
            assertEquals(at, deadline, r.deadline);
        }
    }

    /**
     * The note, flag and parity joined together serve as the failure message.
     */
    private static void leave(int y, int m, int d, String note, boolean flag, int parity, int total, String end) {
        MaternityLeaveCalculator.LeaveInfo info = MaternityLeaveCalculator.calculateLeave(y, m, d, note, flag, parity);
        assertEquals(note + flag + parity, total, info.getTotalDays());
        assertEquals(note + flag + parity, end, day(info.getEndDate()));
    }

    private static void miscarriage(int months, int total, String end) {
        MaternityLeaveCalculator.LeaveInfo info = MaternityLeaveCalculator.calculateMiscarriageLeave(2024, 3, 5, months);
        assertEquals(total, info.getTotalDays());
        assertEquals(end, day(info.getEndDate()));
    }

    /**
     * A new formatter on each call, in the default time zone, matching the dates the calculator
     * builds.
     */
    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * A delta of 0 demands exact equality of the doubles.
     */
    private static void assertAllowance(WageSubsidyCalculator.SubsidyResult r, double unit, double personal,
                                        double supplement, double total) {
        assertEquals(unit, r.getUnitSubsidy(), 0);
        assertEquals(personal, r.getPersonalSubsidy(), 0);
        assertEquals(supplement, r.getSupplement(), 0);
        assertEquals(total, r.getTotal(), 0);
    }

    /**
     * Compares the four per-measure week counts of one TimeCalc result.
     */
    private static void weeks(TimeCalc.TimeResult r, int bpd, int hc, int ac, int fl) {
        assertEquals(bpd, r.bpdWeeks);
        assertEquals(hc, r.hcWeeks);
        assertEquals(ac, r.acWeeks);
        assertEquals(fl, r.flWeeks);
    }
}
