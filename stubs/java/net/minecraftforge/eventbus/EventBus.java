// Stand-in for Forge's EventBus: delivers each event, by priority, to the listeners whose parameter accepts it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                Class<?> type = method.getParameterTypes()[0];
                listeners.add(new Listener(subscribe.priority(), event -> {
                    // Only the raw parameter class is checked, so unlike Forge a generic event
                    // such as a registry event reaches the listener whatever its type argument.
                    if (type.isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }));
            }
        }
    }

    /**
     * A method reference's event type cannot be read in plain Java, so the listener gets every event and one its
     * parameter refuses is skipped: the ClassCastException raised by the call itself, not from inside the listener.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(EventPriority.NORMAL, event -> {
            try {
                ((Consumer<Event>) consumer).accept(event);
            } catch (ClassCastException e) {
                String thrower = e.getStackTrace()[0].getClassName();
                if (!thrower.equals(EventBus.class.getName()) && !thrower.contains("$$Lambda")) {
                    throw e;
                }
            }
        }));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> ordered = new ArrayList<>(listeners);
        ordered.sort(Comparator.comparing(listener -> listener.priority));
        for (Listener listener : ordered) {
            listener.handler.accept(event);
        }
        // Always false here, as no event can be cancelled; Forge returns true for a cancelled one.
        return false;
    }

    private static class Listener {
        final EventPriority priority;
        final Consumer<Event> handler;

        Listener(EventPriority priority, Consumer<Event> handler) {
            this.priority = priority;
            this.handler = handler;
        }
    }
}
