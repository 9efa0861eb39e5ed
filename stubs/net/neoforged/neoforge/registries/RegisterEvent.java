// Stand-in for NeoForge's RegisterEvent: keeps one registry's entries by name.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Class<?> registry;
    public final Map<String, Object> entries = new LinkedHashMap<>();

    public RegisterEvent(Class<?> registry) {
        this.registry = registry;
    }
}
