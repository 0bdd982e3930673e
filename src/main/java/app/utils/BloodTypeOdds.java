/*
 * Holds a fixed table of child blood-type percentages for every ordered father/mother pair of the
 * four types, and turns those percentage lists into display text. The static block fills
 * oddsByPair once, when the class loads, keyed by pairKey, and getOdds reads from it.
 * describeProbabilities and formatRemaining then format a list that getOdds returned, with
 * findMissingTypes supplying the types absent from that list. The map and its lists are shared
 * static state, so a change a caller makes to a list returned for a known pair is seen by every
 * later lookup of that pair.
 */
package app.utils;

import com.zy.child.bean.BloodTypeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodTypeOdds {
    /**
     * These labels serve both as the parts of each map key and as the type names stored in every
     * BloodTypeResult. findMissingTypes compares against them with equals, so a result whose type
     * is spelled any other way never counts as present.
     */
    public static final String typeA = "A型";
    public static final String typeB = "B型";
    public static final String typeAB = "AB型";
    public static final String typeO = "O型";

    /**
     * Keyed by pairKey(father, mother), so "A型_B型" and "B型_A型" are separate entries. All 16
     * ordered pairs are filled, and the percentages in each list add up to 100.
     */
    public static final Map<String, List<BloodTypeResult>> oddsByPair = new HashMap<>();

    static {
        // A型与A型
        List<BloodTypeResult> odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 75));
        odds.add(new BloodTypeResult(typeO, 25));
        oddsByPair.put(pairKey(typeA, typeA), odds);

        // A型与B型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 25));
        odds.add(new BloodTypeResult(typeB, 25));
        odds.add(new BloodTypeResult(typeAB, 25));
        odds.add(new BloodTypeResult(typeO, 25));
        oddsByPair.put(pairKey(typeA, typeB), odds);

        // A型与AB型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 50));
        odds.add(new BloodTypeResult(typeB, 25));
        odds.add(new BloodTypeResult(typeAB, 25));
        oddsByPair.put(pairKey(typeA, typeAB), odds);

        // A型与O型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 50));
        odds.add(new BloodTypeResult(typeO, 50));
        oddsByPair.put(pairKey(typeA, typeO), odds);

        // B型与A型，同A型与B型孩子的概率
        oddsByPair.put(pairKey(typeB, typeA), new ArrayList<>(
                oddsByPair.get(pairKey(typeA, typeB))
        ));

        // B型与B型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeB, 75));
        odds.add(new BloodTypeResult(typeO, 25));
        oddsByPair.put(pairKey(typeB, typeB), odds);

        // B型与AB型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 25));
        odds.add(new BloodTypeResult(typeB, 50));
        odds.add(new BloodTypeResult(typeAB, 25));
        oddsByPair.put(pairKey(typeB, typeAB), odds);

        // B型与O型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeB, 50));
        odds.add(new BloodTypeResult(typeO, 50));
        oddsByPair.put(pairKey(typeB, typeO), odds);

        // AB型与A型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 50));
        odds.add(new BloodTypeResult(typeB, 25));
        odds.add(new BloodTypeResult(typeAB, 25));
        oddsByPair.put(pairKey(typeAB, typeA), odds);

        // AB型与B型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 25));
        odds.add(new BloodTypeResult(typeB, 50));
        odds.add(new BloodTypeResult(typeAB, 25));
        oddsByPair.put(pairKey(typeAB, typeB), odds);

        // AB型与AB型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 25));
        odds.add(new BloodTypeResult(typeB, 25));
        odds.add(new BloodTypeResult(typeAB, 50));
        oddsByPair.put(pairKey(typeAB, typeAB), odds);

        // AB型与O型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeA, 50));
        odds.add(new BloodTypeResult(typeB, 50));
        oddsByPair.put(pairKey(typeAB, typeO), odds);

        // The reversed pairs are shallow copies of entries put earlier in this block, sharing the
        // same BloodTypeResult objects, so they must stay after their source entries. Moved above
        // them, get returns null, the ArrayList constructor throws, and class initialisation
        // fails.
        oddsByPair.put(pairKey(typeO, typeA), new ArrayList<>(
                oddsByPair.get(pairKey(typeA, typeO))
        ));
        oddsByPair.put(pairKey(typeO, typeB), new ArrayList<>(
                oddsByPair.get(pairKey(typeB, typeO))
        ));
        oddsByPair.put(pairKey(typeO, typeAB), new ArrayList<>(
                oddsByPair.get(pairKey(typeAB, typeO))
        ));

        // O型与O型
        odds=new ArrayList<>();
        odds.add(new BloodTypeResult(typeO, 100));
        oddsByPair.put(pairKey(typeO, typeO), odds);
    }

    /**
     * Joins father then mother with an underscore, so ("A型", "O型") gives "A型_O型". Argument order
     * matters, and a null argument becomes the text "null", which matches no entry.
     */
    public static String pairKey(String fatherType, String motherType) {
        return fatherType + "_" + motherType;
    }

    /**
     * Writes one line per result in list order, so the A型/A型 list gives "A型：75%\nO型：25%\n"; an
     * empty list gives the empty string.
     */
    public static String describeProbabilities(List<BloodTypeResult> results) {
        StringBuilder description = new StringBuilder();
        for (BloodTypeResult result : results) {
            description.append(result.getBloodType())
                    .append("：")
                    .append(result.getProbability())
                    .append("%\n");
        }
        return description.toString();
    }

    /**
     * Writes each type absent from results on its own line, so A型/A型 yields "B型\nAB型\n"; when all
     * four are present, the single line "- 无\n" is written instead. An empty list, as getOdds
     * returns for an unknown pair, lists all four.
     */
    public static String formatRemaining(List<BloodTypeResult> results) {
        StringBuilder description = new StringBuilder();
        List<String> remainingTypes = findMissingTypes(results);
        if (remainingTypes.isEmpty()) {
            description.append("- 无\n");
        } else {
            for (String type : remainingTypes) {
                description.append(type).append("\n");
            }
        }
        return description.toString();
    }

    /**
     * Starts from all four types in the fixed order A, B, AB, O and removes each one that equals
     * some result's type. The output therefore keeps that order whatever order results has, and
     * duplicates in results change nothing.
     */
    public static List<String> findMissingTypes(List<BloodTypeResult> results) {
        List<String> missingTypes = new ArrayList<>();
        // 初始化所有血型类型列表
        missingTypes.add(typeA);
        missingTypes.add(typeB);
        missingTypes.add(typeAB);
        missingTypes.add(typeO);
        List<String> resultBloodTypes = new ArrayList<>();
        for (BloodTypeResult result : results) {
            resultBloodTypes.add(result.getBloodType());
        }
        missingTypes.removeAll(resultBloodTypes);
        // 移除结果中已有的血型，剩下的就是缺少的血型
        return missingTypes;
    }

    /**
     * An unknown pair, such as one with an unrecognised label, gets a fresh empty list rather than
     * null; a known pair gets the stored list itself.
     */
    public static List<BloodTypeResult> getOdds(String fatherType, String motherType) {
        return oddsByPair.getOrDefault(pairKey(fatherType, motherType), new ArrayList<>());
    }
}
