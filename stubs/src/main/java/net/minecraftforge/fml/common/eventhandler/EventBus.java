// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method that takes the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

public class EventBus {

    private final List<Entry<Object, Method>> handlers = new ArrayList<Entry<Object, Method>>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                handlers.add(new SimpleEntry<Object, Method>(target, method));
            }
        }
    }

    /**
     * Returns whether a handler cancelled the event.
     */
    public boolean post(Event event) {
        // Unlike Forge, handlers run in registration order with no priorities, and they still run
        // after an earlier handler cancels the event.
        for (Entry<Object, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
