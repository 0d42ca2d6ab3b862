package com.talmetec;

import android.util.Log;

/**
 * Makes the {@link Logger3}s: each one writes to android.util.Log under its name.
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Logger3 getLogger(String name) {
        return new AndroidLogger(name);
    }

    public static Logger3 getLogger(Class<?> cls) {
        return new AndroidLogger(cls.getSimpleName());
    }

    /** Replaces each "{}" of the format by the next argument. */
    static String format(String format, Object... args) {
        if (format == null || args == null) {
            return String.valueOf(format);
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = format.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(format, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(format.substring(from)).toString();
    }

    private static final class AndroidLogger implements Logger3 {
        private final String name;

        AndroidLogger(String name) {
            this.name = name;
        }

        private boolean enabled(int priority) {
            return Log.isLoggable(name, priority) || priority >= Log.DEBUG;
        }

        private void log(int priority, String msg, Throwable t) {
            Log.println(priority, name, t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t));
        }

        private void logArgs(int priority, String format, Object... args) {
            Throwable t = args != null && args.length > 0 && args[args.length - 1] instanceof Throwable
                    ? (Throwable) args[args.length - 1] : null;
            log(priority, format(format, args), t);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean isTraceEnabled() {
            return enabled(Log.VERBOSE);
        }

        @Override
        public boolean isDebugEnabled() {
            return enabled(Log.DEBUG);
        }

        @Override
        public boolean isInfoEnabled() {
            return enabled(Log.INFO);
        }

        @Override
        public boolean isWarnEnabled() {
            return enabled(Log.WARN);
        }

        @Override
        public boolean isErrorEnabled() {
            return enabled(Log.ERROR);
        }

        @Override
        public void trace(String msg) {
            log(Log.VERBOSE, msg, null);
        }

        @Override
        public void trace(String format, Object arg) {
            logArgs(Log.VERBOSE, format, arg);
        }

        @Override
        public void trace(String format, Object arg1, Object arg2) {
            logArgs(Log.VERBOSE, format, arg1, arg2);
        }

        @Override
        public void trace(String msg, Throwable t) {
            log(Log.VERBOSE, msg, t);
        }

        @Override
        public void trace(String format, Object... arguments) {
            logArgs(Log.VERBOSE, format, arguments);
        }

        @Override
        public void debug(String msg) {
            log(Log.DEBUG, msg, null);
        }

        @Override
        public void debug(String format, Object arg) {
            logArgs(Log.DEBUG, format, arg);
        }

        @Override
        public void debug(String format, Object arg1, Object arg2) {
            logArgs(Log.DEBUG, format, arg1, arg2);
        }

        @Override
        public void debug(String msg, Throwable t) {
            log(Log.DEBUG, msg, t);
        }

        @Override
        public void debug(String format, Object... arguments) {
            logArgs(Log.DEBUG, format, arguments);
        }

        @Override
        public void info(String msg) {
            log(Log.INFO, msg, null);
        }

        @Override
        public void info(String format, Object arg) {
            logArgs(Log.INFO, format, arg);
        }

        @Override
        public void info(String format, Object arg1, Object arg2) {
            logArgs(Log.INFO, format, arg1, arg2);
        }

        @Override
        public void info(String msg, Throwable t) {
            log(Log.INFO, msg, t);
        }

        @Override
        public void info(String format, Object... arguments) {
            logArgs(Log.INFO, format, arguments);
        }

        @Override
        public void warn(String msg) {
            log(Log.WARN, msg, null);
        }

        @Override
        public void warn(String format, Object arg) {
            logArgs(Log.WARN, format, arg);
        }

        @Override
        public void warn(String format, Object arg1, Object arg2) {
            logArgs(Log.WARN, format, arg1, arg2);
        }

        @Override
        public void warn(String msg, Throwable t) {
            log(Log.WARN, msg, t);
        }

        @Override
        public void warn(String format, Object... arguments) {
            logArgs(Log.WARN, format, arguments);
        }

        @Override
        public void error(String msg) {
            log(Log.ERROR, msg, null);
        }

        @Override
        public void error(String format, Object arg) {
            logArgs(Log.ERROR, format, arg);
        }

        @Override
        public void error(String format, Object arg1, Object arg2) {
            logArgs(Log.ERROR, format, arg1, arg2);
        }

        @Override
        public void error(String msg, Throwable t) {
            log(Log.ERROR, msg, t);
        }

        @Override
        public void error(String format, Object... arguments) {
            logArgs(Log.ERROR, format, arguments);
        }
    }
}
