// Stand-in for Minecraft's Goal: an AI task; the stand-in keeps goals without running them.
package net.minecraft.entity.ai.goal;

/**
 * No start, continue or tick hooks, which the game's Goal has.
 */
public abstract class Goal {
}
