package com.garraro.newlove22.common;

import java.util.Arrays;
import java.util.List;

/**
 * The tag names of the home page. Each one is the {@code type} of chat lines in
 * assets/huashu.json or assets/huashu3.json; no tag is part of another, because chat lines are
 * looked up with LIKE '%tag%'.
 */
public class ChatTags {

    /**
     * Each call returns a new fixed-size list of six tags. Adding or removing throws
     * UnsupportedOperationException, and set writes into that call's list only.
     */
    public static List<String> getOpeningTags() {
        return Arrays.asList("土味情话", "开场白", "搭讪", "早安", "晚安", "表白");
    }

    public static List<String> getTopicTags() {
        return Arrays.asList("兴趣爱好", "美食", "旅行", "电影", "音乐", "工作");
    }

    public static List<String> getCategoryTags() {
        return Arrays.asList("暧昧期", "热恋期", "异地恋", "吵架和好", "节日祝福", "约会邀请");
    }

    public static List<String> getHumorTags() {
        return Arrays.asList("幽默回复", "套路", "冷笑话", "接梗", "自嘲", "夸夸");
    }
}
