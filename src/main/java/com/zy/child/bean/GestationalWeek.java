/*
 * Holds, for one week number, a minimum and maximum for each of four measurements (bpd, hc, ac,
 * fl) and tests a value against each pair. Fields are set only in the constructor and there are no
 * setters, so an instance's ranges stay fixed.
 */
package com.zy.child.bean;

public class GestationalWeek {
    private int week; // 周数

    private float bpdMin;
    private float bpdMax;
    private float hcMin;
    private float hcMax;
    private float acMin;
    private float acMax;
    private float flMin;
    private float flMax;

    public GestationalWeek(int week, float bpdMin, float bpdMax, float hcMin, float hcMax, float acMin, float acMax, float flMin, float flMax) {
        super();
        this.week = week; // 初始化周数
        this.bpdMin = bpdMin;
        this.bpdMax = bpdMax;
        this.hcMin = hcMin;
        this.hcMax = hcMax;
        this.acMin = acMin;
        this.acMax = acMax;
        this.flMin = flMin;
        this.flMax = flMax;
    }

    // 获取周数
    public int getWeek() {
        return week;
    }

    // 获取ac最大值的方法
    public float getAcMax() {
        return acMax;
    }

    // 获取ac值是否在范围内的方法
    public boolean isAcInRange(float value) {
        // Inclusive at both ends, as are the other three checks: with acMin 10 and acMax 12, both
        // 10 and 12 pass and 12.01 fails; if min exceeds max nothing passes.
        return value >= acMin && value <= acMax;
    }

    // 获取bpd最小值的方法
    public float getBpdMin() {
        return bpdMin;
    }

    // 获取bpd最大值的方法
    public float getBpdMax() {
        return bpdMax;
    }


    public boolean isBpdInRange(float value) {
        return value >= bpdMin && value <= bpdMax;
    }

    public float getHcMin() {
        return hcMin;
    }

    public float getHcMax() {
        return hcMax;
    }

    public boolean isHcInRange(float value) {
        return value >= hcMin && value <= hcMax;
    }

    public float getAcMin() {
        return acMin;
    }

    public float getFlMin() {
        return flMin;
    }

    public float getFlMax() {
        return flMax;
    }

    public boolean isFlInRange(float value) {
        return value >= flMin && value <= flMax;
    }
}
