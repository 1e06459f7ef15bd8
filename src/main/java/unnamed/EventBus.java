package unnamed;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * A bus configured from an {@link EventBusBuilder}; it hands its work on to greenrobot's bus, built
 * from the same settings. Subscribers mark their methods with {@link org.greenrobot.eventbus.Subscribe}.
 */
public class EventBus {
    /** Set once by {@link EventBusBuilder#installDefaultEventBus()}, under the EventBus class lock. */
    static volatile EventBus defaultInstance;

    private final org.greenrobot.eventbus.EventBus delegate;
    private final java.util.List<Class<?>> ignoredSubscriberClasses;

    EventBus(EventBusBuilder builder) {
        org.greenrobot.eventbus.EventBusBuilder b = org.greenrobot.eventbus.EventBus.builder()
                .logSubscriberExceptions(builder.logSubscriberExceptions)
                .logNoSubscriberMessages(builder.logNoSubscriberMessages)
                .sendSubscriberExceptionEvent(builder.sendSubscriberExceptionEvent)
                .sendNoSubscriberEvent(builder.sendNoSubscriberEvent)
                .throwSubscriberException(builder.throwSubscriberException)
                .eventInheritance(builder.eventInheritance)
                .executorService(builder.executorService)
                .ignoreGeneratedIndex(builder.ignoreGeneratedIndex)
                .strictMethodVerification(builder.strictMethodVerification)
                .logger(builder.getLogger());
        if (builder.subscriberInfoIndexes != null) {
            for (SubscriberInfoIndex index : builder.subscriberInfoIndexes) {
                b.addIndex(index);
            }
        }
        // The library builder has no public setter for the main thread support.
        try {
            Field field = org.greenrobot.eventbus.EventBusBuilder.class.getDeclaredField("mainThreadSupport");
            field.setAccessible(true);
            field.set(b, builder.getMainThreadSupport());
        } catch (ReflectiveOperationException e) {
            throw new EventBusException(e);
        }
        ignoredSubscriberClasses = builder.ignoredSubscriberClasses;
        delegate = b.build();
    }

    /** Instances of an ignored subscriber class are not registered. */
    public void register(Object subscriber) {
        if (ignoredSubscriberClasses != null && ignoredSubscriberClasses.contains(subscriber.getClass())) {
            return;
        }
        delegate.register(subscriber);
    }

    public void unregister(Object subscriber) {
        delegate.unregister(subscriber);
    }

    public void post(Object event) {
        delegate.post(event);
    }
}
