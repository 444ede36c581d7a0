// Stand-in: the loader's event bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();
    public void register(Object listener) { listeners.add(listener); }
    public void post(Object event) {
        // No priorities or cancelling, unlike Forge's bus; handlers run in registration order.
        for (Object l : listeners) for (Method m : l.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event))
                try { m.invoke(l, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
