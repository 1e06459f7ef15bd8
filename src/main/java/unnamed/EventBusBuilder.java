package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidLogger;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Fluent configuration for EventBus. Every setter returns this so calls can be chained, and fields
 * keep their defaults until set.
 */
public class EventBusBuilder {
    /**
     * Static, so every builder that never calls executorService shares this one cached pool, as do
     * all buses built from those builders.
     */
    private final static ExecutorService DEFAULT_EXECUTOR =
            Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = DEFAULT_EXECUTOR;
    public List<Class<?>> ignoredSubscriberClasses;
    public List<SubscriberInfoIndex> subscriberInfoIndexes;
    public Logger logger;
    public MainThreadSupport mainThreadSupport;

    /**
     * Default: true
     */
    public EventBusBuilder logSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    /**
     * Default: true
     */
    public EventBusBuilder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    /**
     * Default: true
     */
    public EventBusBuilder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    /**
     * Fails if an subscriber throws an exception (default: false).
     */
    public EventBusBuilder throwSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    /**
     * Default: true
     */
    public EventBusBuilder eventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    /**
     * Provide a custom thread pool to EventBus (default: a cached thread pool).
     */
    public EventBusBuilder executorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * Default: false
     */
    public EventBusBuilder ignoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    /**
     * Enables strict method verification (default: false).
     */
    public EventBusBuilder strictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    /**
     * Adds a class to the list of ignored subscriber classes.
     */
    public EventBusBuilder addIgnoredSubscriberClass(Class<?> subscriberClass) {
        // Created lazily, so the list stays null until the first add. Duplicates are kept.
        if (ignoredSubscriberClasses == null) {
            ignoredSubscriberClasses = new ArrayList<>();
        }
        ignoredSubscriberClasses.add(subscriberClass);
        return this;
    }

    /**
     * Sets custom Logger to use (by default Android's logger is used when available).
     */
    public EventBusBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Default: true
     */
    public EventBusBuilder sendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    /**
     * Adds a subscriber info index.
     */
    public EventBusBuilder addIndex(SubscriberInfoIndex index) {
        // Created lazily, so the list stays null until the first add. Indexes keep the order in
        // which they were added.
        if (subscriberInfoIndexes == null) {
            subscriberInfoIndexes = new ArrayList<>();
        }
        subscriberInfoIndexes.add(index);
        return this;
    }

    /**
     * Installs the default EventBus built from this builder's values. Must be
     * done only once before the first usage of the default EventBus.
     *
     * @throws EventBusException if there's already a default EventBus instance in place
     */
    public EventBus installDefaultEventBus() {
        // The check and the assignment happen under the EventBus class lock, so two concurrent
        // calls cannot both install; the later one gets the exception.
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                throw new EventBusException("Default instance already exists." +
                        " It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            return EventBus.defaultInstance;
        }
    }

    /**
     * Builds an EventBus based on the current configuration.
     */
    public EventBus build() {
        return new EventBus(this);
    }

    /**
     * Null means no main looper could be obtained. getLogger and getMainThreadSupport both treat
     * null as running outside Android.
     */
    public Object getMainLooperOrNull() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            // We're not running in Android.
            return null;
        }
    }

    /**
     * An explicitly set logger wins. Otherwise a new logger is created on each call: the Android
     * logger only when both Android logging and a main looper are available, else standard output.
     */
    public Logger getLogger() {
        if (logger != null) {
            return logger;
        } else {
            return AndroidLogger.isAndroidLogAvailable() && getMainLooperOrNull() != null ?
                    new AndroidLogger("EventBus") : new Logger.SystemOutLogger();
        }
    }

    /**
     * Returns null when no support was set and Android is not detected, so callers must handle the
     * missing value. Without an explicit value, a new handler-based instance is created per call.
     */
    public MainThreadSupport getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else {
            if (AndroidLogger.isAndroidLogAvailable()) {
                Object looperOrNull = getMainLooperOrNull();
                return looperOrNull != null ? new MainThreadSupport.AndroidHandlerMainThreadSupport((Looper) looperOrNull) : null;
            } else {
                return null;
            }
        }
    }
}
