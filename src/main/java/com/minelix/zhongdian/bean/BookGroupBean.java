/*
 * Plain entity for a book group, mapped column by column to a table by BookGroupBeanDao.
 */
package com.minelix.zhongdian.bean;

/**
 * 书籍分组
 */
public class BookGroupBean {
    /**
     * Null until the row is inserted; the DAO then writes the database row id back here.
     */
    private Long id;
    private String group;
    private String desc;
    /**
     * Stored as 0 or 1 in a NOT NULL column.
     */
    private boolean editable;

    public BookGroupBean(Long id, String group, String desc, boolean editable) {
        this.id = id;
        this.group = group;
        this.desc = desc;
        this.editable = editable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
