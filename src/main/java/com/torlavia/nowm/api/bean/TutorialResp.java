package com.torlavia.nowm.api.bean;

import java.util.List;

/**
 * The tutorial list answer, with its own envelope: code 200 is success.
 */
public class TutorialResp {
    public int code;
    public Data data;

    public static class Data {
        public List<TutorialCatData> tutorialData;
    }
}
