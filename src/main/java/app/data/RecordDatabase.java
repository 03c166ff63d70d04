/*
 * Lazily opens one greenDAO session on video_parse_record.db and exposes its VideoParseRecordDao
 * for the whole process.
 */
package app.data;

import android.content.Context;

import com.torlavia.nowm.greendao.DaoMaster;
import com.torlavia.nowm.greendao.VideoParseRecordDao;

/** The one record database of saved videos, opened on first use. */
public class RecordDatabase {
    private static RecordDatabase instance;
    public final VideoParseRecordDao recordDao;

    private RecordDatabase(Context context) {
        recordDao = DaoMaster.newDevSession(context, "video_parse_record.db").getVideoParseRecordDao();
    }

    /**
     * Synchronized, so concurrent first calls open only one session.
     */
    public static synchronized RecordDatabase getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds an activity.
            instance = new RecordDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
