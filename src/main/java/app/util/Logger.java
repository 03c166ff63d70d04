/*
 * When enabled is true, writes messages to logcat at info or error level, splitting long text into
 * pieces; each piece is prefixed with the calling method's name and its "(file:line)" text taken
 * from getCallerInfo.
 */
package app.util;

import android.util.Log;

import app.util.StringUtil;

public class Logger {
    /**
     * Off by default, so nothing is logged until some code sets this to true.
     */
    public static boolean enabled = false;

    // Long messages are written in chunks of 4000 characters, at most 100 chunks
    public static void logInfo(String tag, String info) {

        if (enabled) {
            String[] callerInfo = getCallerInfo();
            int maxlen = 4000;
            int segment = 0;
            int currpos = 0;
            int updpos = maxlen;
            int maxsegment = 100;
            int len = info.length();


            while (segment < maxsegment) {


                // For a 9000-character message the pieces are [0,4000), [4000,8000) and finally
                // [8000,9000) through this branch; an empty message still logs one line holding
                // only the prefix.
                if (len <= updpos) {

                    Log.i(tag, callerInfo[1] + callerInfo[2] + " --->> " + info.substring(currpos, len));

                    return;
                } else {
                    Log.i(tag, callerInfo[1] + callerInfo[2] + " --->> " + info.substring(currpos, updpos));

                }

                currpos = updpos;
                updpos += maxlen;
                segment++;
            }
        }
    }

    public static void logError(String tag, String info) {
        if (enabled) {
            String[] callerInfo = getCallerInfo();


            int maxlen = 4000;
            int segment = 0;
            int currpos = 0;
            int updpos = maxlen;
            int maxsegment = 100;
            int len = info.length();


            while (segment < maxsegment) {
                if (len <= updpos) {
                    Log.e(tag, callerInfo[1] + callerInfo[2] + " --->> " + info.substring(currpos, len));
                    return;
                } else {
                    Log.e(tag, callerInfo[1] + callerInfo[2] + " --->> " + info.substring(currpos, updpos));

                }

                currpos = updpos;
                updpos += maxlen;

                segment++;


            }

        }
    }

    // Class name, method name and "(file:line)" of the code that called the logger
    public static String[] getCallerInfo() {
        // Holds the simple class name, the method name and the file:line text; the loggers use
        // only the last two.
        String[] ret = new String[3];

        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();

        // Index 4 is fixed, so it names the intended caller only when getCallerInfo is reached
        // from logInfo or logError called directly; the class name keeps what follows the last
        // dot, e.g. "a.b.Foo" gives "Foo", and a name with no dot stays whole.
        ret[0] = stackTraces[4].getClassName().substring(stackTraces[4].getClassName().lastIndexOf(".") + 1);

        ret[1] = stackTraces[4].getMethodName();

        ret[2] = StringUtil.builder("(").append(stackTraces[4].getFileName()).append(":").append(stackTraces[4].getLineNumber()).append(")").toString();

        return ret;
    }

}
