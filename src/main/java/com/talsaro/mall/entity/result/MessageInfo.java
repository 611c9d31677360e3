/*
 * Mutable message record of title, date and content strings. Each field has a plain getter and
 * setter with no checks or conversion.
 */
package com.talsaro.mall.entity.result;

/**
 * 系统消息，由 fastjson 解析，所以带 setter
 */
public class MessageInfo {
    private String title;
    private String date;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
