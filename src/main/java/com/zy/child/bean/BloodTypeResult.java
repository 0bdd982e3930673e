/*
 * Holds a blood type label paired with an integer probability, both readable and replaceable
 * through getters and setters.
 */
package com.zy.child.bean;

public class BloodTypeResult {
    private String bloodType;
    /**
     * Stored as given; neither the constructor nor the setter checks its range.
     */
    private int probability;

    public BloodTypeResult(String bloodType, int probability) {
        this.bloodType = bloodType;
        this.probability = probability;
    }

    public String getBloodType() {
        return bloodType;
    }

    public int getProbability() {
        return probability;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }
}
