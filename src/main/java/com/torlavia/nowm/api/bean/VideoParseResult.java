/*
 * The title and video_without_watermark address returned by a single video parse.
 */
package com.torlavia.nowm.api.bean;

public class VideoParseResult {
    public String title;
    public String video_without_watermark;
}
