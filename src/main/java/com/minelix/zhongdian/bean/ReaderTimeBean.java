/*
 * Plain entity for a reading-time row, mapped by ReaderTimeBeanDao with columns in field order.
 */
package com.minelix.zhongdian.bean;

/**
 * 一本书一天的阅读时长(秒); state 0 显示, 1 隐藏
 */
public class ReaderTimeBean {
    /**
     * Null before insert; the DAO fills it with the new row id.
     */
    private Long id;
    private String book;
    private String author;
    /**
     * Stored as text exactly as given, so matching or ordering by date compares strings.
     */
    private String date;
    /**
     * Primitive, so it can never be null and maps to a NOT NULL column; the same holds for state.
     */
    private long readTime;
    private int state;

    public ReaderTimeBean(Long id, String book, String author, String date, long readTime, int state) {
        this.id = id;
        this.book = book;
        this.author = author;
        this.date = date;
        this.readTime = readTime;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBook() {
        return book;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
