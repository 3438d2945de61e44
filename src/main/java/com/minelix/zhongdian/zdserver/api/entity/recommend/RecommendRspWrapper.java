/*
 * Serializable holder for a recommendation response, pairing a pickBook string with a list entity
 * and a book entity, each exposed through plain getters and setters.
 */
package com.minelix.zhongdian.zdserver.api.entity.recommend;

import java.io.Serializable;

public class RecommendRspWrapper implements Serializable {
    /**
     * A fixed serialVersionUID lets data serialized earlier still be read while the fields stay
     * compatible; changing it makes that older data fail to deserialize.
     */
    private static final long serialVersionUID = -2393915007922642009L;
    private String pickBook;
    private RecommendListEntity listInfo;
    private RecommendBookEntity bookInfo;

    public String getPickBook() {
        return pickBook;
    }

    public void setPickBook(String pickBook) {
        this.pickBook = pickBook;
    }

    public RecommendListEntity getListInfo() {
        return listInfo;
    }

    public void setListInfo(RecommendListEntity listInfo) {
        this.listInfo = listInfo;
    }

    public RecommendBookEntity getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(RecommendBookEntity bookInfo) {
        this.bookInfo = bookInfo;
    }

    @Override
    public String toString() {
        // Nested entities print through their own toString, and null fields print as null.
        return "RecommendRspWrapper{" +
                "pickBook='" + pickBook + '\'' +
                ", listInfo=" + listInfo +
                ", bookInfo=" + bookInfo +
                '}';
    }
}
