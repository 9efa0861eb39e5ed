// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
    public static final BlockState AIR = new BlockState(null, Map.of());

    public Integer getValue(IntegerProperty property) {
        return values.get(property);
    }

    /**
     * There is no range check here, so DISTANCE could be set to 9; the game throws
     * IllegalArgumentException.
     */
    public BlockState setValue(IntegerProperty property, int value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException(block + " has no property " + property.name());
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        return this == AIR;
    }
}
