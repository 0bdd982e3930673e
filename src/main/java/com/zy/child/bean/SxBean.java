/*
 * Serializable item with int img and title values and a name string, all in public fields.
 */
package com.zy.child.bean;

import java.io.Serializable;

public class SxBean implements Serializable {
    public int img;
    public int title;
    public String name;

    public SxBean(int img, int title, String name) {
        this.img = img;
        this.title = title;
        this.name = name;
    }
}
