package com.torlavia.nowm.api.bean;

import java.util.List;

/**
 * One page of a batch parse, with its own envelope: code 0 is success; cursor asks for the next
 * page while hasMore.
 */
public class VideoBatchResp {
    public int code;
    public Data data;

    public static class Data {
        public boolean hasMore;
        public long cursor;
        public List<VideoEntity> video;
    }
}
