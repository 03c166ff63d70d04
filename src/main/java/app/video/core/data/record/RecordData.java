/*
 * Mutable record of a stored item: id, title, url, source, path, size and timestamp. All fields
 * are boxed or reference types, so any of them can be null, and the full constructor assigns each
 * argument unchanged.
 */
package app.video.core.data.record;

public class RecordData {

    public Long id;
    public String title;
    public String url;
    public String source;
    public String path;
    public Long size;
    public Long timestamp;

    public RecordData(Long id, String title, String url, String source, String path,
                      Long size, Long timestamp) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.source = source;
        this.path = path;
        this.size = size;
        this.timestamp = timestamp;
    }

    /**
     * Leaves every field null, including size and timestamp.
     */
    public RecordData() {

    }
}
