package com.minelix.zhongdian.zdserver.api.entity.recommend;

import java.io.Serializable;

/**
 * 推荐书单
 */
public class RecommendListEntity implements Serializable {
}
