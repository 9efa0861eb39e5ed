// Stand-in for the game's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Holds one state only; the game's version also lists every possible state.
 */
public record StateDefinition(BlockState any) {
    public static class Builder<O, S> {
        public final Map<IntegerProperty, Integer> values = new HashMap<>();

        public Builder<O, S> add(IntegerProperty... properties) {
            for (IntegerProperty property : properties)
                values.put(property, property.min());
            return this;
        }
    }
}
