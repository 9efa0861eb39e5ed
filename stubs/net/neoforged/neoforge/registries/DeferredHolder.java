// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<T> implements Supplier<T> {
    String id;
    Supplier<? extends T> factory;
    private T value;

    /**
     * Unlike NeoForge, this stub creates and records the value itself.
     */
    void bind(RegisterEvent event) {
        value = factory.get();
        event.entries.put(id, value);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, id + " is not registered yet");
    }
}
