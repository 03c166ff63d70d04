package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.torlavia.nowm.greendao.VideoParseRecordDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.video.core.data.record.RecordData;

/** The one record database: every field of a record comes back as it was stored. */
@RunWith(RobolectricTestRunner.class)
public class RecordDatabaseTest {

    @Test
    public void storesEveryFieldOfARecordInTheOneDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        RecordDatabase db = RecordDatabase.getInstance(app);
        assertSame(db, RecordDatabase.getInstance(app.getBaseContext()));
        db.recordDao.deleteAll();

        RecordData saved = new RecordData(null, "猫咪的一天", "https://v.kuaishou.com/qsyDemo3", "kuaishou",
                "/sdcard/DCIM/wnqsy/1.mp4", 4128L, 1700000000123L);
        db.recordDao.insert(saved);
        assertNotNull(saved.id);

        RecordData read = db.recordDao.queryBuilder().where(VideoParseRecordDao.Properties.Source.eq("kuaishou")).unique();
        assertEquals(saved.id, read.id);
        assertEquals("猫咪的一天", read.title);
        assertEquals("https://v.kuaishou.com/qsyDemo3", read.url);
        assertEquals("/sdcard/DCIM/wnqsy/1.mp4", read.path);
        assertEquals(Long.valueOf(4128L), read.size);
        assertEquals(Long.valueOf(1700000000123L), read.timestamp);
    }
}
