// Stand-in for the game's MapColor.
package net.minecraft.world.level.material;

public enum MapColor {
    STONE, WOOD, METAL, COLOR_GREEN, COLOR_BROWN, COLOR_LIGHT_GREEN, TERRACOTTA_RED, QUARTZ
}
