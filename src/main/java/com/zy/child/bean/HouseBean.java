/*
 * Serializable item with title and content text and a public isClick flag set at construction and
 * changeable afterwards.
 */
package com.zy.child.bean;

import java.io.Serializable;

public class HouseBean implements Serializable {
    public String title;
    public String content;
    public boolean isClick;

    public HouseBean(String title, String content,boolean isClick) {
        this.title = title;
        this.content = content;
        this.isClick = isClick;
    }
}
