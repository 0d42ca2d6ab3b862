package com.talmetec;

/**
 * Logger of the ad and overlay code (slf4j-shaped: "{}" placeholders); made by {@link LogFactory}.
 */
public interface Logger3 {

    String getName();

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void trace(String msg);

    void trace(String format, Object arg);

    void trace(String format, Object arg1, Object arg2);

    void trace(String msg, Throwable t);

    void trace(String format, Object... arguments);

    void debug(String msg);

    void debug(String format, Object arg);

    void debug(String format, Object arg1, Object arg2);

    void debug(String msg, Throwable t);

    void debug(String format, Object... arguments);

    void info(String msg);

    void info(String format, Object arg);

    void info(String format, Object arg1, Object arg2);

    void info(String msg, Throwable t);

    void info(String format, Object... arguments);

    void warn(String msg);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void warn(String msg, Throwable t);

    void warn(String format, Object... arguments);

    void error(String msg);

    void error(String format, Object arg);

    void error(String format, Object arg1, Object arg2);

    void error(String msg, Throwable t);

    void error(String format, Object... arguments);
}
