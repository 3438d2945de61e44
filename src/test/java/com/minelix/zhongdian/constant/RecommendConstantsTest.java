/*
 * Checks that RecommendConstants.rand returns a member of recommendBookEntityList. Also checks
 * that a RecommendRspWrapper holding a pick, a listed book and an empty RecommendListEntity
 * survives Java serialization with its toString output intact.
 */
package com.minelix.zhongdian.constant;

import static org.junit.Assert.assertTrue;

import com.minelix.zhongdian.zdserver.api.entity.recommend.RecommendBookEntity;
import com.minelix.zhongdian.zdserver.api.entity.recommend.RecommendListEntity;
import com.minelix.zhongdian.zdserver.api.entity.recommend.RecommendRspWrapper;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class RecommendConstantsTest {

    @Test
    public void randPicksListedBookAndWrapperSurvivesSerialization() throws Exception {
        RecommendBookEntity book = RecommendConstants.rand();
        assertTrue(RecommendConstants.recommendBookEntityList.contains(book));
        RecommendRspWrapper wrapper = new RecommendRspWrapper();
        wrapper.setPickBook("剑来");
        // Index 3 has to be the book whose name the asserts at the end look for.
        wrapper.setBookInfo(RecommendConstants.recommendBookEntityList.get(3));
        wrapper.setListInfo(new RecommendListEntity());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes it before its bytes are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(wrapper);
        }
        // The round trip succeeds only if every object the wrapper holds is Serializable.
        RecommendRspWrapper read = (RecommendRspWrapper) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(read.getListInfo() != null);
        assertTrue(read.getBookInfo().toString().contains("name='剑来'"));
        assertTrue(read.toString().contains("pickBook='剑来'"));
    }
}
