/*
 * Holds the code and message of a server reply; Gson fills the private fields, and only getters
 * are exposed.
 */
package com.zy.child.bean;

/**
 * 服务器返回的基本结果（Gson 解析）
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
