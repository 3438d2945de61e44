/*
 * Serializable holder of one recommended book's tag, name, description and cover.
 */
package com.minelix.zhongdian.zdserver.api.entity.recommend;

import java.io.Serializable;

/**
 * 推荐的书籍
 */
public class RecommendBookEntity implements Serializable {
    private String tag;
    private String name;
    private String desc;
    private String cover;

    public RecommendBookEntity(String tag, String name, String desc, String cover) {
        this.tag = tag;
        this.name = name;
        this.desc = desc;
        this.cover = cover;
    }

    @Override
    public String toString() {
        // Produces name='value' pairs per field; tests match on substrings of this exact form.
        return "RecommendBookEntity{" +
                "tag='" + tag + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", cover='" + cover + '\'' +
                '}';
    }
}
