// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
