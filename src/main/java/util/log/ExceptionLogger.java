/*
 * Prints a report of a caught exception to standard output: its class name with a lowercased
 * timestamp, its localized message, its own stack, and then the stack at the point where
 * logException was called.
 */
package util.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ExceptionLogger
{
    public static final SimpleDateFormat timestampFormat;
    
    static {
        timestampFormat = new SimpleDateFormat("");
    }
    
    /**
     * Sections use CRLF line ends and are built in separate buffers before being appended; a null
     * message prints as null.
     */
    public static void logException(final Exception obj) {
        final StringBuffer sb = new StringBuffer();
        sb.append("\r\n");
        final String lowerCase = ExceptionLogger.timestampFormat.format(new Date()).toLowerCase();
        final StringBuffer sb2 = new StringBuffer();
        final StringBuffer sb3 = new StringBuffer();
        sb2.append("Throwable: ");
        sb3.append("(");
        sb3.append(obj.getClass().getName());
        sb3.append(")");
        sb2.append(sb3.toString());
        sb2.append(":");
        sb2.append(lowerCase);
        sb2.append("\r\n");
        sb.append(sb2.toString());
        final StringBuffer sb4 = new StringBuffer();
        sb4.append("Throwable: ");
        sb4.append(obj.getLocalizedMessage());
        sb4.append("\r\n");
        sb.append(sb4.toString());
        sb.append("\r\n");
        sb.append(stackTraceFrom(0, obj));
        sb.append("Caught here:\r\n");
        // skip this method's own frame
        sb.append(stackTraceFrom(1, new Exception()));
        sb.append("\r\n");
        System.out.println(sb.toString());
    }
    
    /**
     * Writes one Class.method(File:line) line per frame from index n on, each ending in CRLF, then
     * a closing CRLF. A null trace, or an n past the end, gives just the closing CRLF, and a
     * missing file name prints as null.
     */
    public static String stackTraceFrom(final int n, final Exception ex) {
        final StringBuffer sb = new StringBuffer();
        final StackTraceElement[] stackTrace = ex.getStackTrace();
        if (stackTrace != null) {
            for (int i = n; i < stackTrace.length; ++i) {
                final StackTraceElement obj = stackTrace[i];
                final StringBuffer sb2 = new StringBuffer();
                final StringBuilder sb3 = new StringBuilder("");
                sb3.append(obj.getClassName());
                sb3.append(".");
                sb3.append(obj.getMethodName());
                sb3.append("(");
                sb3.append(obj.getFileName());
                sb3.append(":");
                sb3.append(obj.getLineNumber());
                sb3.append(")\r\n");
                sb2.append(sb3.toString());
                sb.append(sb2.toString());
            }
        }
        sb.append("\r\n");
        return sb.toString();
    }
}
