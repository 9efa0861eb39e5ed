// Stand-in for the game's SoundType.
package net.minecraft.world.level.block;

public enum SoundType {
    STONE, WOOD, METAL, CALCITE, MUD, NETHERRACK;

    public String getPlaceSound() {
        return "block." + name().toLowerCase() + ".place";
    }
}
