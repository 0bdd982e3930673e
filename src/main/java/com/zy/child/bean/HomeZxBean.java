/*
 * Serializable item holding a title, a count, content text and an int img value in public fields
 * filled by the constructor.
 */
package com.zy.child.bean;

import java.io.Serializable;

public class HomeZxBean implements Serializable {
    public  String title;
    public  int count;
    public  String content;

    public  int img;

    public HomeZxBean(String title,int count,String content,int img) {
        this.title = title;
        this.count = count;
        this.content = content;
        this.img = img;
    }
}
