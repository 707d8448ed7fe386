package com.ralsatec.official.entity;

/**
 * One notice: its title, and its page address or its text.
 */
public class Notice {
    public String title;
    /**
     * A notice uses either url or content, so the other may be null.
     */
    public String url;
    public String content;
}
