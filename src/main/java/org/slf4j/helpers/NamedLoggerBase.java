/*
 * Abstract base for SLF4J loggers that carries only a name and leaves every logging and
 * level-check method to subclasses. The name is the single instance field, so it is all that Java
 * serialization writes. When a logger is read back, readResolve hands the stream the logger that
 * LoggerFactory returns for that name, and the copy that was read is discarded. A subclass must
 * implement every abstract overload before it can be instantiated.
 */
package org.slf4j.helpers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Marker;

public abstract class NamedLoggerBase implements Logger, Serializable {
    /**
     * Java serialization compares this value on read, so changing it makes streams written with
     * the old value fail with InvalidClassException.
     */
    public static final long serialVersionUID = 7535258609338176893L;
    /**
     * Subclasses set this. It is the only state that crosses serialization, and it is the key
     * readResolve looks up.
     */
    public String name;

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Java serialization calls this after reading an instance and returns its result instead, so a
     * deserialized logger is rebound to the factory's current logger for the same name. For
     * example, a logger named "com.acme.Foo" read from a stream comes back as
     * LoggerFactory.getLogger("com.acme.Foo").
     */
    public Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }

    /**
     * Each level has five plain overloads (message, one argument, two arguments, throwable,
     * varargs) and the same five with a leading Marker. The format variants take SLF4J {}
     * placeholders, filled in order from the arguments.
     */
    @Override
    public abstract void debug(String msg);

    @Override
    public abstract void debug(String format, Object arg);

    @Override
    public abstract void debug(String format, Object arg1, Object arg2);

    @Override
    public abstract void debug(String msg, Throwable t);

    public abstract void debug(String format, Object... arguments);

    public abstract void debug(Marker marker, String msg);

    public abstract void debug(Marker marker, String format, Object arg);

    public abstract void debug(Marker marker, String format, Object arg1, Object arg2);

    public abstract void debug(Marker marker, String msg, Throwable t);

    public abstract void debug(Marker marker, String format, Object... arguments);

    public abstract void error(String msg);

    @Override
    public abstract void error(String format, Object arg);

    @Override
    public abstract void error(String format, Object arg1, Object arg2);

    @Override
    public abstract void error(String msg, Throwable t);

    public abstract void error(String format, Object... arguments);

    public abstract void error(Marker marker, String msg);

    public abstract void error(Marker marker, String format, Object arg);

    public abstract void error(Marker marker, String format, Object arg1, Object arg2);

    public abstract void error(Marker marker, String msg, Throwable t);

    public abstract void error(Marker marker, String format, Object... arguments);

    public abstract void info(String msg);

    public abstract void info(String format, Object arg);

    public abstract void info(String format, Object arg1, Object arg2);

    public abstract void info(String msg, Throwable t);

    public abstract void info(String format, Object... arguments);

    public abstract void info(Marker marker, String msg);

    public abstract void info(Marker marker, String format, Object arg);

    public abstract void info(Marker marker, String format, Object arg1, Object arg2);

    public abstract void info(Marker marker, String msg, Throwable t);

    public abstract void info(Marker marker, String format, Object... arguments);

    /**
     * Callers use these checks to skip building costly arguments. The Marker variants let an
     * implementation answer differently for each marker.
     */
    public abstract boolean isDebugEnabled();

    public abstract boolean isDebugEnabled(Marker marker);

    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(Marker marker);

    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(Marker marker);

    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(Marker marker);

    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(Marker marker);

    @Override
    public abstract void trace(String msg);

    @Override
    public abstract void trace(String format, Object arg);

    public abstract void trace(String format, Object arg1, Object arg2);

    public abstract void trace(String msg, Throwable t);

    public abstract void trace(String format, Object... arguments);

    public abstract void trace(Marker marker, String msg);

    public abstract void trace(Marker marker, String format, Object arg);

    public abstract void trace(Marker marker, String format, Object arg1, Object arg2);

    public abstract void trace(Marker marker, String msg, Throwable t);

    public abstract void trace(Marker marker, String format, Object... arguments);

    @Override
    public abstract void warn(String msg);

    @Override
    public abstract void warn(String format, Object arg);

    @Override
    public abstract void warn(String format, Object arg1, Object arg2);

    @Override
    public abstract void warn(String msg, Throwable t);

    public abstract void warn(String format, Object... arguments);

    public abstract void warn(Marker marker, String msg);

    public abstract void warn(Marker marker, String format, Object arg);

    public abstract void warn(Marker marker, String format, Object arg1, Object arg2);

    public abstract void warn(Marker marker, String msg, Throwable t);

    public abstract void warn(Marker marker, String format, Object... arguments);
}
