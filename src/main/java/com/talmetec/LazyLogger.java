/*
 * A Logger3 that puts off getting its real logger until first use. Every method first calls
 * initDelegate, which asks LogFactory for a logger under the stored name only while none is held,
 * and then forwards the call unchanged. Building an instance is therefore cheap and touches no
 * logging setup, so it can sit in a field initializer. The class adds no level filtering or
 * formatting of its own, so all output behaviour comes from the delegate.
 */
package com.talmetec;

class LazyLogger implements Logger3 {
    /**
     * Logger name, kept only so it can be passed to LogFactory on first use.
     */
    private final String name;
    /**
     * Null until the first call on any method; after that every method forwards here.
     */
    private Logger3 delegate;

    LazyLogger(String name) {
        this.name = name;
    }

    /**
     * Each method must run this before touching the delegate; a new overload that skipped it would
     * dereference null on its first call.
     */
    private void initDelegate(){
        if(delegate==null){
            this.delegate=LogFactory.getLogger(name);
        }
    }

    @Override
    public void debug(String message) {
        initDelegate();
        delegate.debug(message);
    }

    @Override
    public void debug(String format, Object arg) {
        initDelegate();
        delegate.debug(format, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        initDelegate();
        delegate.debug(format, arg1, arg2);

    }

    @Override
    public void debug(String msg, Throwable t) {
        initDelegate();
        delegate.debug(msg, t);
    }

    /**
     * The varargs array is handed on as is, so formatting of the arguments is left to the
     * delegate.
     */
    @Override
    public void debug(String format, Object... arguments) {
        initDelegate();
        delegate.debug(format, arguments);
    }

    @Override
    public void error(String msg) {
        initDelegate();
        delegate.error(msg);
    }

    @Override
    public void error(String format, Object arg) {
        initDelegate();
        delegate.error(format, arg);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        initDelegate();
        delegate.error(format, arg1, arg2);

    }

    @Override
    public void error(String msg, Throwable t) {
        initDelegate();
        delegate.error(msg, t);

    }

    @Override
    public void error(String format, Object... arguments) {
        initDelegate();
        delegate.error(format, arguments);

    }

    /**
     * Even getName forces creation and returns the delegate's name, not the stored field.
     */
    @Override
    public String getName() {
        initDelegate();
        return delegate.getName();
    }

    @Override
    public void info(String msg) {
        initDelegate();
        delegate.info(msg);
    }

    @Override
    public void info(String format, Object arg) {
        initDelegate();
        delegate.info(format, arg);

    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        initDelegate();
        delegate.info(format, arg1, arg2);

    }

    @Override
    public void info(String msg, Throwable t) {
        initDelegate();
        delegate.info(msg, t);

    }

    @Override
    public void info(String format, Object... arguments) {
        initDelegate();
        delegate.info(format, arguments);

    }

    /**
     * Level checks also trigger creation, so guarding a log call with isDebugEnabled still builds
     * the delegate.
     */
    @Override
    public boolean isDebugEnabled() {
        initDelegate();
        return delegate.isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        initDelegate();
        return delegate.isErrorEnabled();

    }

    @Override
    public boolean isInfoEnabled() {
        initDelegate();
        return delegate.isInfoEnabled();

    }

    @Override
    public boolean isTraceEnabled() {
        initDelegate();
        return delegate.isTraceEnabled();

    }

    @Override
    public boolean isWarnEnabled() {
        initDelegate();
        return delegate.isWarnEnabled();

    }

    @Override
    public void trace(String msg) {
        initDelegate();
        delegate.trace(msg);

    }

    @Override
    public void trace(String format, Object arg) {
        initDelegate();
        delegate.trace(format, arg);

    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        initDelegate();
        delegate.trace(format, arg1, arg2);

    }

    @Override
    public void trace(String msg, Throwable t) {
        initDelegate();
        delegate.trace(msg, t);

    }

    @Override
    public void trace(String format, Object... arguments) {
        initDelegate();
        delegate.trace(format, arguments);

    }

    @Override
    public void warn(String msg) {
        initDelegate();
        delegate.warn(msg);

    }

    @Override
    public void warn(String format, Object arg) {
        initDelegate();
        delegate.warn(format, arg);

    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        initDelegate();
        delegate.warn(format, arg1, arg2);

    }

    @Override
    public void warn(String msg, Throwable t) {
        initDelegate();
        delegate.warn(msg, t);

    }

    /**
     * Last of the forwarding overloads; like the others it only ensures the delegate and passes
     * the arguments through.
     */
    @Override
    public void warn(String format, Object... arguments) {
        initDelegate();
        delegate.warn(format, arguments);

    }
}
