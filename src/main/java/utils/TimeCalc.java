/*
 * Builds, once and on first use, a table of 27 weekly reference ranges for weeks 14 to 40 across
 * four fetal measurements, computed from polynomial mean and standard deviation formulas. It then
 * maps each measured value to a week. calculate fills the table if needed and looks up each of the
 * four measurements on its own, so one call can give four different weeks.
 */
package utils;

import com.zy.child.bean.GestationalWeek;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据 B 超测量值（厘米）推算孕周。
 */
public class TimeCalc {
    /**
     * Filled by prepare in ascending week order; on an exact tie in gap and midpoint distance,
     * findWeek keeps the earlier week.
     */
    private static final List<GestationalWeek> weeks = new ArrayList<>();

    /**
     * One week per measurement, matching the measure indexes 0 to 3 that calculate passes to
     * findWeek.
     */
    public static class TimeResult {
        public int bpdWeeks, hcWeeks, acWeeks, flWeeks;
    }

    // Ranges: 5th-95th centile (mean +/- 1.645 SD) of Snijders & Nicolaides, Ultrasound Obstet Gynecol 1994 (fetal biometry at 14-40 weeks), mm -> cm.
    public static void prepare() {
        // A non-empty list means the table is already built, so repeat calls return at once.
        if (!weeks.isEmpty()) {
            return;
        }
        for (int w = 14; w <= 40; w++) {
            double g = w, g2 = g * g, g3 = g2 * g, ln = Math.log(g);
            // The formulas work in millimetres; each bound is mean plus or minus 1.645 SD,
            // converted by cm.
            double bpd = 5.60878 + 0.158369 * g2 - 0.00256379 * g3;
            double bpdSd = Math.exp(0.101242 + 0.00150557 * g3 - 0.000771535 * g3 * ln + 0.0000999638 * g3 * ln * ln);
            double hc = -28.2849 + 1.69267 * g2 - 0.397485 * g2 * ln;
            double hcSd = 1.98735 + 0.0136772 * g3 - 0.00726264 * g3 * ln + 0.000976253 * g3 * ln * ln;
            double ac = -81.3243 + 11.6772 * g - 0.000561865 * g3;
            double acSd = -4.36302 + 0.121445 * g2 - 0.0130256 * g3 + 0.00282143 * g3 * ln;
            double fl = -39.9616 + 4.32298 * g - 0.0380156 * g2;
            double flSd = Math.exp(0.605843 - 42.0014 / g2 + 0.00000917972 * g3);
            weeks.add(new GestationalWeek(w,
                    cm(bpd - 1.645 * bpdSd), cm(bpd + 1.645 * bpdSd),
                    cm(hc - 1.645 * hcSd), cm(hc + 1.645 * hcSd),
                    cm(ac - 1.645 * acSd), cm(ac + 1.645 * acSd),
                    cm(fl - 1.645 * flSd), cm(fl + 1.645 * flSd)));
        }
    }

    // 毫米转厘米，保留两位小数
    private static float cm(double mm) {
        // Scaling by 10 and then dividing by 100 divides by 10 while rounding at the second
        // decimal. Example: 45.678 mm becomes 456.78, rounds to 457, and gives 4.57.
        return Math.round(mm * 10) / 100f;
    }

    /**
     * Inputs must be in centimetres to match the converted table bounds.
     */
    public static TimeResult calculate(float bpd, float hc, float ac, float fl) {
        prepare();
        TimeResult result = new TimeResult();
        result.bpdWeeks = findWeek(bpd, 0);
        result.hcWeeks = findWeek(hc, 1);
        result.acWeeks = findWeek(ac, 2);
        result.flWeeks = findWeek(fl, 3);
        return result;
    }

    /**
     * The week whose range holds the value (the nearest midpoint if several); otherwise the week
     * whose range is nearest, so values below or above the table give its first or last week.
     */
    private static int findWeek(float value, int measure) {
        GestationalWeek best = null;
        float bestGap = 0, bestMid = 0;
        for (GestationalWeek w : weeks) {
            float min, max;
            boolean in;
            // A measure of 0 to 3 selects bpd, hc, ac or fl; any other value falls through to fl.
            if (measure == 0) {
                min = w.getBpdMin(); max = w.getBpdMax(); in = w.isBpdInRange(value);
            } else if (measure == 1) {
                min = w.getHcMin(); max = w.getHcMax(); in = w.isHcInRange(value);
            } else if (measure == 2) {
                min = w.getAcMin(); max = w.getAcMax(); in = w.isAcInRange(value);
            } else {
                min = w.getFlMin(); max = w.getFlMax(); in = w.isFlInRange(value);
            }
            // The gap is 0 inside the range, otherwise the distance to the nearer bound; the
            // midpoint distance breaks ties. Example: for a value of 5.0 with ranges 4.2 to 5.1
            // and 4.8 to 5.8, both gaps are 0 and the midpoint distances are 0.35 and 0.3, so the
            // second week wins.
            float gap = in ? 0 : (value < min ? min - value : value - max);
            float mid = Math.abs(value - (min + max) / 2);
            if (best == null || gap < bestGap || (gap == bestGap && mid < bestMid)) {
                best = w;
                bestGap = gap;
                bestMid = mid;
            }
        }
        // best is set here because calculate runs prepare first, which adds 27 weeks.
        return best.getWeek();
    }
}
