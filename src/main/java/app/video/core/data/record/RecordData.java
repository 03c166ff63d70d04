package app.video.core.data.record;

/**
 * Plain holder with public mutable fields; every field is boxed, so any of them may be null.
 */
public class RecordData {

    public Long recordId;
    public String title;
    public String url;
    public String cover;
    public String description;
    public Long duration;
    public Long size;

    public RecordData(Long recordId, String title, String url, String cover, String description,
                      Long duration, Long size) {
        this.recordId = recordId;
        this.title = title;
        this.url = url;
        this.cover = cover;
        this.description = description;
        this.duration = duration;
        this.size = size;
    }

    /**
     * Leaves every field null, including duration and size.
     */
    public RecordData() {

    }
}
