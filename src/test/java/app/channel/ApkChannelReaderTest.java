/*
 * Builds small APK-shaped files by hand and checks that ApkChannelReader finds the channel name in
 * the signing-block payload. The reader reaches each file through a context whose application info
 * points at it. The channel comes from the payload JSON's "channel" key. An ordinary zip without a
 * signing block, JSON lacking that key and text that is not JSON all give null.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApkChannelReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A context whose installed APK is the given file. */
    static Context installedFrom(File apk) {
        // Only getApplicationInfo is overridden; every other call goes to the Robolectric
        // application.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo();
                // sourceDir is where the installed APK lives, so the reader opens the temp file.
                info.sourceDir = apk.getPath();
                return info;
            }
        };
    }

    /** An APK-shaped file: some entry bytes, a signing block with the given channel payload, an
     *  empty central directory and its end record. */
    File apkWithChannel(String payload) throws IOException {
        ByteArrayOutputStream pairs = new ByteArrayOutputStream();
        pairs.write(pair(0x7109871a, new byte[]{1, 2, 3}).array()); // another block first
        // The payload pair comes second, so the reader has to walk the pairs rather than take the
        // first.
        pairs.write(pair(0x71777777, payload.getBytes(StandardCharsets.UTF_8)).array());
        byte[] entries = "entry bytes".getBytes(StandardCharsets.UTF_8);
        // The size field counts everything after itself: the pairs, the trailing 8-byte size copy
        // and the 16-byte magic, hence plus 24. With a 40-byte payload the pairs take 15 + 52 = 67
        // bytes, so blockSize is 91.
        long blockSize = pairs.size() + 24;
        // Length is the entries, the leading 8-byte size, the block and a 22-byte end record; in
        // the channel test that is 11 + 8 + 91 + 22 = 132.
        ByteBuffer f = le(entries.length + 8 + (int) blockSize + 22);
        // The same size goes before the pairs and after them, followed by the magic, which is the
        // order a signing block keeps.
        f.put(entries).putLong(blockSize).put(pairs.toByteArray()).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The central directory starts where the block ends (offset 110 in the channel test) and
        // is empty, so the end record follows directly.
        int centralDir = f.position();
        // Signature, four zero shorts, zero directory size, the directory offset and a zero
        // comment length fill exactly 4 + 8 + 4 + 4 + 2 = 22 bytes.
        f.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putShort((short) 0).putInt(0).putInt(centralDir).putShort((short) 0);
        File apk = tmp.newFile();
        Files.write(apk.toPath(), f.array());
        return apk;
    }

    static ByteBuffer pair(int id, byte[] value) {
        // A pair is an 8-byte length covering the 4-byte id plus the value, then the id and value;
        // a 3-byte value gives a 15-byte buffer with length 7.
        return le(12 + value.length).putLong(4 + value.length).putInt(id).put(value);
    }

    static ByteBuffer le(int size) {
        // Little-endian order because zip records and the signing block store their numbers that
        // way.
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void readsTheChannelOfTheSigningBlock() throws IOException {
        File apk = apkWithChannel("{\"channel\":\"huawei\",\"campaign\":\"spring\"}");
        // Only the channel value comes back; the campaign key in the same JSON is ignored.
        assertEquals("huawei", ApkChannelReader.readChannel(installedFrom(apk)));
    }

    @Test
    public void noChannelWithoutBlockKeyOrValidJson() throws IOException {
        File plainZip = tmp.newFile();
        // A zip written by ZipOutputStream has entries and a central directory but no signing
        // block before it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(plainZip))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3});
        }
        assertNull(ApkChannelReader.readChannel(installedFrom(plainZip)));
        // A signing block whose JSON lacks the channel key still gives null.
        assertNull(ApkChannelReader.readChannel(installedFrom(apkWithChannel("{\"campaign\":\"spring\"}"))));
        // A payload that is not JSON gives null rather than an exception.
        assertNull(ApkChannelReader.readChannel(installedFrom(apkWithChannel("not json"))));
    }
}
